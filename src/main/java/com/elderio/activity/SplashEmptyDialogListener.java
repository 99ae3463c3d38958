/*
 * Dialog button handler whose onClick does nothing; it keeps the splash reference but never reads
 * it.
 */
package com.elderio.activity;

import android.content.DialogInterface;

class SplashEmptyDialogListener implements DialogInterface.OnClickListener {
    final SplashActivity splash;

    SplashEmptyDialogListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
