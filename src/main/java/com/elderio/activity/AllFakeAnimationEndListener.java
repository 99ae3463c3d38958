package com.elderio.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AllFakeAnimationEndListener extends AnimatorListenerAdapter {
    final AllFakeAttempImage image;

    AllFakeAnimationEndListener(AllFakeAttempImage image2) {
        this.image = image2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.image.currentAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.image.currentAnimator = null;
    }
}
