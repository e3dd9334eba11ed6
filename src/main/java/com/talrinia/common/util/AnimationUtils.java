package com.talrinia.common.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;

/**
 * The animations the screens run on their views.
 */
public class AnimationUtils {

    /**
     * Fills the bar from its current progress to the given one.
     */
    public static void animateProgressBar(ProgressBar progressBar, int progress) {
        if (progressBar == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), progress);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Runs the animation resource on the view after the delay (ms).
     */
    public static void animateView(Context context, int animationId, View view, int delay) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, animationId);
        animation.setStartOffset(delay);
        view.startAnimation(animation);
    }
}
