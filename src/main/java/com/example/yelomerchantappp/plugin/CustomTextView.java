/*
 * A text view that reads four custom drawable attributes from XML and places them as compound
 * drawables on the start, top, end and bottom sides. The constructors that receive an AttributeSet
 * call initAttrs after the superclass constructor has run, so these drawables are applied last.
 */
package com.example.yelomerchantappp.plugin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.yelomerchantappp.R;

public class CustomTextView extends AppCompatTextView {
    /**
     * Built from code with no attributes, so initAttrs is skipped and no compound drawables are
     * set here.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Does nothing when attrs is null. A side whose attribute is absent is passed as null to the
     * final call and ends up with no drawable.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            Drawable drawableStart = null;
            Drawable drawableEnd = null;
            Drawable drawableBottom = null;
            Drawable drawableTop = null;

            // Styleable indices: 0 = bottom, 1 = end, 2 = start, 3 = top
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableStart = typedArray.getDrawable(2);
                drawableEnd = typedArray.getDrawable(1);
                drawableBottom = typedArray.getDrawable(0);
                drawableTop = typedArray.getDrawable(3);
            } else {
                // Below Lollipop each drawable is loaded by resource id through
                // AppCompatResources, which can inflate vector drawables on those versions; -1
                // marks an absent attribute so that side stays null.
                final int drawableStartId = typedArray.getResourceId(2, -1);
                final int drawableEndId = typedArray.getResourceId(1, -1);
                final int drawableBottomId = typedArray.getResourceId(0, -1);
                final int drawableTopId = typedArray.getResourceId(3, -1);

                if (drawableStartId != -1)
                    drawableStart = AppCompatResources.getDrawable(context, drawableStartId);
                if (drawableEndId != -1)
                    drawableEnd = AppCompatResources.getDrawable(context, drawableEndId);
                if (drawableBottomId != -1)
                    drawableBottom = AppCompatResources.getDrawable(context, drawableBottomId);
                if (drawableTopId != -1)
                    drawableTop = AppCompatResources.getDrawable(context, drawableTopId);
            }

            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
            // Recycled only after all four reads, since a recycled TypedArray must not be read
            // again.
            typedArray.recycle();
        }
    }
}
