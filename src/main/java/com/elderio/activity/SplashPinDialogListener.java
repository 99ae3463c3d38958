/*
 * Validates the PIN typed in the dialog and saves it as the lock. The checks run in order: not
 * empty, exactly 4 characters, digits only. Each failure shows its own toast and saves nothing.
 */
package com.elderio.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.intimejournalsecret.R;

class SplashPinDialogListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;
    final EditText pinInput;

    SplashPinDialogListener(SplashActivity activity, EditText pinInput) {
        this.activity = activity;
        this.pinInput = pinInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String input = this.pinInput.getText().toString();
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.please_enter_pin), Toast.LENGTH_LONG).show();
        } else if (input.length() != 4) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.pin_code_length_must_be_four), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isDigitsOnly(input)) {
            SharedPreferences.Editor editor = this.activity.prefs.edit();
            editor.putString("password", this.pinInput.getText().toString());
            editor.putString("Lock_type", "Number");
            editor.commit();
            this.activity.finishSetup();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.only_number_value_is_accepted), Toast.LENGTH_LONG).show();
        }
    }
}
