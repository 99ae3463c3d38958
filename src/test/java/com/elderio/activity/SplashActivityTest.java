/*
 * Tests the lock setup screen, which offers password, pattern and PIN panels. A valid entry stores
 * "Lock_type" and "password" in the activity's prefs, starts MainActivity and finishes. Invalid
 * input only shows a toast and stores nothing. JUnit makes a new instance per test, so each test
 * gets a freshly set-up splash.
 */
package com.elderio.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.intimejournalsecret.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    /**
     * Checks both stored keys, then that MainActivity was started and the screen is finishing.
     */
    private void assertLock(String type, String password) {
        assertEquals(type, splash.prefs.getString("Lock_type", null));
        assertEquals(password, splash.prefs.getString("password", null));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Reads only the latest toast, so it can be called after each of several refusals in a row.
     */
    private void assertRefused(int message) {
        assertEquals(splash.getString(message), ShadowToast.getTextOfLatestToast());
        assertNull(splash.prefs.getString("password", null));
        assertFalse(splash.isFinishing());
    }

    /**
     * The PIN dialog's custom view is the EditText itself; idling after OK lets the click's work
     * finish.
     */
    private void enterPin(String pin) {
        splash.findViewById(R.id.pin_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void enterPassword(String password, String confirmation) {
        splash.passwordInput.setText(password);
        splash.confirmInput.setText(confirmation);
        splash.findViewById(R.id.password_confirm).performClick();
    }

    private void touch(View view, int action, int cell) {
        // Maps cell 0 to 8 to the centre of a 3x3 grid of 100 px cells: x = 50 + 100 * (cell % 3),
        // y = 50 + 100 * (cell / 3); cell 4 gives (150, 150) and cell 6 gives (50, 250).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50 + 100 * (cell % 3), 50 + 100 * (cell / 3), 0));
    }

    @Test
    public void switchesPanels() {
        assertEquals(View.VISIBLE, splash.passwordLayout.getVisibility());
        splash.findViewById(R.id.show_pattern).performClick();
        assertEquals(View.VISIBLE, splash.patternLayout.getVisibility());
        assertEquals(View.GONE, splash.passwordLayout.getVisibility());
        splash.findViewById(R.id.show_pin).performClick();
        assertEquals(View.VISIBLE, splash.pinLayout.getVisibility());
        assertEquals(View.GONE, splash.patternLayout.getVisibility());
    }

    @Test
    public void setsPatternLockInTheOrderDrawn() {
        splash.findViewById(R.id.show_pattern).performClick();
        // Idling lets the shown pattern panel lay out before touches reach it.
        shadowOf(Looper.getMainLooper()).idle();
        View lock = splash.findViewById(R.id.lock_view);
        touch(lock, MotionEvent.ACTION_DOWN, 2);
        touch(lock, MotionEvent.ACTION_MOVE, 1);
        touch(lock, MotionEvent.ACTION_MOVE, 2);
        touch(lock, MotionEvent.ACTION_MOVE, 4);
        touch(lock, MotionEvent.ACTION_UP, 6);
        // Cells 2, 1, 2, 4, 6 count from 1 as 3, 2, 3, 5, 7; the repeated 3 is dropped and drawing
        // order is kept, giving "3257".
        assertLock("Pattern", "3257");
    }

    @Test
    public void setsPinLock() {
        splash.findViewById(R.id.show_pin).performClick();
        enterPin("0429");
        // Stored as a string, so the leading zero survives.
        assertLock("Number", "0429");
    }

    @Test
    public void refusesEmptyShortAndNonNumericPins() {
        // The PIN button is used here without first showing the PIN panel.
        enterPin("");
        assertRefused(R.string.please_enter_pin);
        enterPin("123");
        assertRefused(R.string.pin_code_length_must_be_four);
        enterPin("12a4");
        assertRefused(R.string.only_number_value_is_accepted);
    }

    @Test
    public void setsPasswordLock() {
        enterPassword("secret", "secret");
        assertLock("Password", "secret");
    }

    @Test
    public void refusesEmptyAndUnconfirmedPasswords() {
        enterPassword("", "");
        assertRefused(R.string.wrong_field_values);
        // Confirmation is compared case-sensitively, so "secreT" is refused.
        enterPassword("secret", "secreT");
        assertRefused(R.string.wrong_field_values);
    }
}
