/*
 * Handles end and cancel of the zoom-out animation in the same way. It sets the target's alpha
 * back to 1, hides the enlarged image view and clears currentAnimator.
 */
package com.elderio.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AllFakeImageZoomEndListener extends AnimatorListenerAdapter {
    final AllFakeImageZoomListener owner;

    AllFakeImageZoomEndListener(AllFakeImageZoomListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.target.setAlpha(1.0f);
        this.owner.view.setVisibility(View.GONE);
        this.owner.activity.currentAnimator = null;
    }

    /**
     * Cancel matters because a new click cancels the running set; without this the enlarged view
     * would stay visible.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        this.owner.target.setAlpha(1.0f);
        this.owner.view.setVisibility(View.GONE);
        this.owner.activity.currentAnimator = null;
    }
}
