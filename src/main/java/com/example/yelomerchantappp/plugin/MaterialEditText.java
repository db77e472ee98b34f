package com.example.yelomerchantappp.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text in place of the materialedittext library's (built on the old support library): the
 * members the app calls, on androidx's AppCompatEditText.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * There is no floating label here: the label is shown as the hint when no hint is set.
     */
    public void setFloatingLabelText(CharSequence floatingLabelText) {
        if (TextUtils.isEmpty(getHint()))
            setHint(floatingLabelText);
    }

    /**
     * Text colour, a colour value as in the library (not a resource id).
     */
    public void setMetTextColor(int color) {
        setTextColor(color);
    }
}
