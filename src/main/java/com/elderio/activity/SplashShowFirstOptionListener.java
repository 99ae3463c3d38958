package com.elderio.activity;

import android.view.View;

class SplashShowFirstOptionListener implements View.OnClickListener {
    final SplashActivity splash;

    SplashShowFirstOptionListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        this.splash.patternLayout.setVisibility(0);
        this.splash.fadeAnimation.setDuration(500);
        this.splash.patternLayout.startAnimation(this.splash.fadeAnimation);
        this.splash.passwordLayout.setVisibility(8);
        this.splash.pinLayout.setVisibility(8);
    }
}
