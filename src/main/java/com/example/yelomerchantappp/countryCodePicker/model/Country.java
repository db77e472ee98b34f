package com.example.yelomerchantappp.countryCodePicker.model;

import java.util.Comparator;

/**
 * One country of the countries_list asset: display name, dial code ("+91") and short code ("IN");
 * also the comparator that sorts countries by name.
 */
public class Country implements Comparator<Country> {

    private String countryName;
    private String countryCode;
    private String countryShortCode;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryShortCode() {
        return countryShortCode;
    }

    public void setCountryShortCode(String countryShortCode) {
        this.countryShortCode = countryShortCode;
    }

    @Override
    public int compare(Country first, Country second) {
        return first.getCountryName().compareTo(second.getCountryName());
    }
}
