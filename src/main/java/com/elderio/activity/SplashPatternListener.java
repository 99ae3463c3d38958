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
    public void onPatternComplete(List<MaterialLockView.Cell> cells, String PIN) {
        super.onPatternComplete(cells, PIN);
        this.splash.password = PIN;
        SharedPreferences.Editor editor = this.splash.prefs.edit();
        editor.putString("password", PIN);
        editor.putString("Lock_type", "Pattern");
        editor.commit();
        this.splash.finishSetup();
    }
}
