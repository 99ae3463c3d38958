/*
 * Pattern setup callback that runs the parent's behaviour first, then stores the completed pattern
 * string as splash.password and in prefs with Lock_type Pattern. It commits before calling
 * finishSetup.
 */
package com.elderio.activity;

import android.content.SharedPreferences;

import com.elderio.locks.MaterialLockView;

import java.util.List;

class SplashPatternListener extends MaterialLockView.PatternCallback {
    final SplashActivity splash;

    SplashPatternListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onPatternComplete(List<MaterialLockView.Cell> cells, String pattern) {
        super.onPatternComplete(cells, pattern);
        // Every completed pattern is accepted; this method checks neither its length nor its
        // content.
        this.splash.password = pattern;
        SharedPreferences.Editor editor = this.splash.prefs.edit();
        editor.putString("password", pattern);
        editor.putString("Lock_type", "Pattern");
        editor.commit();
        this.splash.finishSetup();
    }
}
