/*
 * Animator listener that sets the activity's currentAnimator back to null when an animation ends
 * or is cancelled, so later clicks find no running animator to cancel.
 */
package com.elderio.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AllFakeAnimationEndListener extends AnimatorListenerAdapter {
    final AllFakeAttempImage activity;

    AllFakeAnimationEndListener(AllFakeAttempImage activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.activity.currentAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.activity.currentAnimator = null;
    }
}
