/*
 * Click handler on the enlarged image that animates it back to the rect's left and top at the
 * given scale. The animation runs for 500 ms with a decelerating curve, and
 * AllFakeImageZoomEndListener then hides the view and restores the target. The activity's
 * currentAnimator is shared so that only one animation runs at a time.
 */
package com.elderio.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

class AllFakeImageZoomListener implements View.OnClickListener {
    final AllFakeAttempImage activity;
    final Rect rect;
    final float scale;
    final View target;
    final ImageView view;

    AllFakeImageZoomListener(AllFakeAttempImage activity, ImageView view, Rect rect, float scale, View target) {
        this.activity = activity;
        this.view = view;
        this.rect = rect;
        this.scale = scale;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Cancelling the running animation fires its cancel callback, which nulls currentAnimator
        // before the new set is stored below.
        if (this.activity.currentAnimator != null) {
            this.activity.currentAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.view, View.X, this.rect.left)).with(ObjectAnimator.ofFloat(this.view, View.Y, this.rect.top)).with(ObjectAnimator.ofFloat(this.view, View.SCALE_X, this.scale)).with(ObjectAnimator.ofFloat(this.view, View.SCALE_Y, this.scale));
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AllFakeImageZoomEndListener(this));
        set.start();
        // The set is stored after start so that the next click can cancel it; the end listener
        // sets the field back to null.
        this.activity.currentAnimator = set;
    }
}
