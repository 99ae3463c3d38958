/*
 * Shows the PIN layout with the shared fadeAnimation set to 500 ms and hides the pattern and
 * password layouts, so only one lock option is visible at a time.
 */
package com.elderio.activity;

import android.view.View;

class SplashShowSecondOptionListener implements View.OnClickListener {
    final SplashActivity splash;

    SplashShowSecondOptionListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        this.splash.pinLayout.setVisibility(View.VISIBLE);
        this.splash.fadeAnimation.setDuration(500);
        this.splash.pinLayout.startAnimation(this.splash.fadeAnimation);
        this.splash.patternLayout.setVisibility(View.GONE);
        this.splash.passwordLayout.setVisibility(View.GONE);
    }
}
