/*
 * Plays XML view animations, loaded by resource ID with the view's own context. It can also relay
 * the animation's start, end and repeat callbacks to a caller's listener.
 */
package com.example.yelomerchantappp.Utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimUtil {

    /**
     * Each callback receives the same Animation object that the platform passes to
     * Animation.AnimationListener.
     */
    public interface AnimationListener {
        void onAnimationStart(Animation animation);

        void onAnimationEnd(Animation animation);

        void onAnimationRepeat(Animation animation);
    }

    public static void setAnimation(View view, int animID) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animID));
    }

    public static void setAnimation(View view, int animID, final AnimationListener listener) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), animID);
        view.startAnimation(anim);
        // Each forwarded callback checks the listener for null. Passing null therefore just plays
        // the animation, like the two-argument overload.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) listener.onAnimationRepeat(animation);
            }
        });
    }

}
