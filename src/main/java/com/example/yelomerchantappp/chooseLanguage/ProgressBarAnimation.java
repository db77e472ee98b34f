/*
 * Animates a ProgressBar by setting its progress on each frame to a value between from and to,
 * scaled by the animation's interpolated time.
 */
package com.example.yelomerchantappp.chooseLanguage;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar's progress from one value to another over the animation's duration.
 */
public class ProgressBarAnimation extends Animation {

    private ProgressBar progressBar;
    private float from;
    private float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // interpolatedTime runs from 0 to 1. With from 20 and to 80, a value of 0.5 gives 20 + 60
        // * 0.5 = 50. The int cast truncates, so 0.99 gives 79.4, set as 79.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
