package com.example.yelomerchantappp.catalogue.model.taxes;

/**
 * The taxes answer; the catalogue reads its list directly as {@link TexesData}.
 */
public class Taxes {
}
