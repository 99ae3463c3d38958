/*
 * Shows the pattern layout with the activity's shared fadeAnimation set to 500 ms and hides the
 * password and PIN layouts, so only one lock option is visible.
 */
package com.elderio.activity;

import android.view.View;

class SplashShowFirstOptionListener implements View.OnClickListener {
    final SplashActivity splash;

    SplashShowFirstOptionListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        this.splash.patternLayout.setVisibility(View.VISIBLE);
        this.splash.fadeAnimation.setDuration(500);
        this.splash.patternLayout.startAnimation(this.splash.fadeAnimation);
        this.splash.passwordLayout.setVisibility(View.GONE);
        this.splash.pinLayout.setVisibility(View.GONE);
    }
}
