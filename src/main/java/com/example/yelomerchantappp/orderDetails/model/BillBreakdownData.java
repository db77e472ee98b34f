/*
 * Rows are built in code rather than parsed. The first constructor makes a named row, and the
 * second makes a spannable row with a template list. The fields that the other constructor would
 * set stay null, and with no setters nothing changes after construction.
 */
package com.example.yelomerchantappp.orderDetails.model;

import android.text.Spannable;

import com.example.yelomerchantappp.orderDetails.model.orderDetails.CheckoutTemplate;

import java.util.ArrayList;

/**
 * One row of a bill breakdown: a label (plain name or prepared spannable), an amount, whether it
 * is deducted, the tax percentage and type, and for the checkout template row its templates.
 */
public class BillBreakdownData {

    /**
     * Null for rows made by the spannable constructor.
     */
    private String name;
    /**
     * Null for rows made by the name constructor.
     */
    private Spannable spannable;
    private double amount;
    private boolean isDiscount;
    private double taxPercentage;
    private int taxType;
    /**
     * Null for named rows, which take no list.
     */
    private ArrayList<CheckoutTemplate> list;

    public BillBreakdownData(String name, double amount, boolean isDiscount, double taxPercentage, int taxType) {
        this.name = name;
        this.amount = amount;
        this.isDiscount = isDiscount;
        this.taxPercentage = taxPercentage;
        this.taxType = taxType;
    }

    /**
     * Stores the list passed in, not a copy, so later changes to that list show in this row.
     */
    public BillBreakdownData(Spannable spannable, double amount, boolean isDiscount, double taxPercentage, int taxType, ArrayList<CheckoutTemplate> list) {
        this.spannable = spannable;
        this.amount = amount;
        this.isDiscount = isDiscount;
        this.taxPercentage = taxPercentage;
        this.taxType = taxType;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public int getTaxType() {
        return taxType;
    }

    public ArrayList<CheckoutTemplate> getList() {
        return list;
    }
}
