/*
 * Validates the password setup form and, when both entries match, stores the password as the lock.
 * It sets splash.password, writes the password and the Lock_type value Password to prefs, then
 * calls finishSetup.
 */
package com.elderio.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.intimejournalsecret.R;

class SplashPasswordConfirmListener implements View.OnClickListener {
    final SplashActivity splash;

    SplashPasswordConfirmListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        // An empty password, or one that differs from the confirm field, shows the
        // wrong_field_values toast and saves nothing.
        if (this.splash.passwordInput.getText().toString() == null || this.splash.confirmInput.getText().toString() == null || this.splash.passwordInput.getText().toString().length() == 0 || !this.splash.passwordInput.getText().toString().equals(this.splash.confirmInput.getText().toString())) {
            Toast.makeText(this.splash, this.splash.getResources().getString(R.string.wrong_field_values), Toast.LENGTH_LONG).show();
            return;
        }
        this.splash.password = this.splash.passwordInput.getText().toString();
        SharedPreferences.Editor editor = this.splash.prefs.edit();
        editor.putString("password", this.splash.passwordInput.getText().toString());
        editor.putString("Lock_type", "Password");
        // commit writes synchronously, so both values are stored before finishSetup runs.
        editor.commit();
        this.splash.finishSetup();
    }
}
