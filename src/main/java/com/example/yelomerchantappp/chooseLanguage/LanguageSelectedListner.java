package com.example.yelomerchantappp.chooseLanguage;

import com.example.yelomerchantappp.chooseLanguage.model.VernacularModel;

/**
 * Lets the language list report the tapped row's model and adapter position to its host.
 */
public interface LanguageSelectedListner {
    void languageSelected(VernacularModel vernacularModel, int position);
}
