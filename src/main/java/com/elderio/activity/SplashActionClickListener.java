/*
 * Click handler that delegates entirely to SplashActivity.showLockOptions and has no logic of its
 * own.
 */
package com.elderio.activity;

import android.view.View;

class SplashActionClickListener implements View.OnClickListener {
    final SplashActivity splash;

    SplashActionClickListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        this.splash.showLockOptions();
    }
}
