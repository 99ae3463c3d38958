/*
 * Shows the lock setup screen and hands every choice to listener classes that are given this
 * activity, where they can reach its fields: prefs, password, the two inputs and the three panels.
 * Pattern input comes from MaterialLockView through SplashPatternListener. showLockOptions asks
 * for a PIN in a numeric input. finishSetup ends the flow by opening MainActivity.
 */
package com.elderio.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.a.o;
import android.text.InputType;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;

import com.elderio.locks.MaterialLockView;
import com.intimejournalsecret.R;

/**
 * Sets up the lock: a password, a pattern or a PIN, one panel at a time.
 */
public class SplashActivity extends Activity {
    SharedPreferences prefs;
    String password;
    EditText passwordInput;
    EditText confirmInput;
    View patternLayout;
    View pinLayout;
    View passwordLayout;
    /**
     * Fades from fully transparent to opaque; no duration is set here.
     */
    Animation fadeAnimation = new AlphaAnimation(0f, 1f);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The app's default preference file.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        passwordInput = findViewById(R.id.password_input);
        confirmInput = findViewById(R.id.confirm_input);
        patternLayout = findViewById(R.id.pattern_layout);
        pinLayout = findViewById(R.id.pin_layout);
        passwordLayout = findViewById(R.id.password_layout);
        findViewById(R.id.password_confirm).setOnClickListener(new SplashPasswordConfirmListener(this));
        ((MaterialLockView) findViewById(R.id.lock_view)).setCallback(new SplashPatternListener(this));
        findViewById(R.id.show_pattern).setOnClickListener(new SplashShowFirstOptionListener(this));
        findViewById(R.id.show_pin).setOnClickListener(new SplashShowSecondOptionListener(this));
        findViewById(R.id.pin_button).setOnClickListener(new SplashActionClickListener(this));
    }

    void showLockOptions() {
        EditText pinInput = new EditText(this);
        // Number-class input, so the keyboard offers digits.
        pinInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The input view is handed to the ok listener so that it can read what was typed.
        new o.a_2(this).a(R.string.please_enter_pin).b(pinInput)
                .a(android.R.string.ok, new SplashPinDialogListener(this, pinInput))
                .b(android.R.string.cancel, new SplashEmptyDialogListener(this))
                .c();
    }

    void finishSetup() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the setup screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }
}
