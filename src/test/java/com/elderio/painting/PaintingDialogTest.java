/*
 * Tests the painting dialog with native graphics, so drawn pixels are real and can be read back.
 * Before each test it opens the dialog the way the add-image prompt's Paint choice does. Tests
 * press toolbar buttons by their titles, draw with touch strokes, and read pixels by rendering the
 * drawing view into a 300x300 bitmap. Colour changes go through the ambilwarna picker, driven by
 * pickRed.
 */
package com.elderio.painting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elderio.activity.AddMemoryActivity;
import com.elderio.activity.TrunculateActivity;
import com.intimejournalsecret.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingDialogTest {
    private AddMemoryActivity activity;
    private PaintingDialog dialog;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(AlertDialog alert, int button) {
        alert.getButton(button).performClick();
        idle();
    }

    /** Opens the dialog as the add-image button's Paint choice does. */
    @Before
    public void openFromAddMemory() {
        // Built without a reportDate extra; only the add-image flow is used here.
        activity = Robolectric.buildActivity(AddMemoryActivity.class).setup().get();
        activity.findViewById(R.id.add_image).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The painting dialog is not an alert dialog, so it is read from ShadowDialog's latest
        // one.
        dialog = (PaintingDialog) ShadowDialog.getLatestDialog();
        idle();
    }

    /**
     * Presses every toolbar button whose text equals the given string resource, and does nothing
     * if none matches; the toolbar gives one titled Button per menu item.
     */
    private void tool(int title) {
        ViewGroup toolbar = dialog.findViewById(R.id.floatToolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            Button button = (Button) toolbar.getChildAt(i);
            if (button.getText().toString().equals(activity.getString(title))) {
                button.performClick();
            }
        }
        idle();
    }

    /** Touches the top right corner of the latest colour picker's square, red from the white it starts at, and presses OK. */
    private void pickRed() {
        // Idling first lays out the picker, so its square has a measured width to touch.
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.getMeasuredWidth(), 0, 0));
        click(picker, DialogInterface.BUTTON_POSITIVE);
    }

    private void stroke(int fromX, int toX, int y) {
        // One down, one move and one up along the row y, from fromX to toX.
        View view = dialog.drawingView;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, y, 0));
        pixel(0, 0); // a frame is drawn while the finger moves
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private int pixel(int x, int y) {
        // A new bitmap each call, so areas the view leaves undrawn read as Color.TRANSPARENT.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        dialog.drawingView.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void drawsStrokesAndUndoesTheLast() {
        stroke(10, 200, 50);
        stroke(10, 200, 100);
        assertEquals(Color.BLACK, pixel(150, 100));
        // Undo removes only the latest stroke, the one at y=100, and leaves y=50 black.
        tool(R.string.undo);
        assertEquals(Color.TRANSPARENT, pixel(150, 100));
        assertEquals(Color.BLACK, pixel(150, 50));
    }

    @Test
    public void ignoresMovesUnderEightPixels() {
        // A 7 px move (10 to 17) is below the threshold, so even the pixel just past its end stays
        // transparent.
        stroke(10, 17, 100);
        assertEquals(Color.TRANSPARENT, pixel(19, 100));
    }

    @Test
    public void changesBrushColourForNewStrokesOnly() {
        stroke(10, 200, 50);
        tool(R.string.brush_color);
        pickRed();
        stroke(10, 200, 100);
        // A new colour applies only to later strokes; the first stays black.
        assertEquals(Color.BLACK, pixel(150, 50));
        assertEquals(Color.RED, pixel(150, 100));
    }

    @Test
    public void changesBrushSize() {
        tool(R.string.set_brush_size);
        AlertDialog sizeDialog = ShadowAlertDialog.getLatestAlertDialog();
        SeekBar bar = sizeDialog.findViewById(R.id.seek_bar_paint);
        // Touching near the bar's right end drives it to its maximum, which the preview shows as
        // 100 px wide.
        float right = bar.getWidth() - 1;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, right, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, right, 5, 0));
        assertEquals(100, sizeDialog.findViewById(R.id.image_paint).getLayoutParams().width);
        stroke(10, 200, 100);
        // With a 100 px brush, a stroke at y=100 covers roughly y 50 to 150, so y=140 is painted
        // while a default brush leaves it clear.
        assertEquals(Color.BLACK, pixel(150, 140));
    }

    @Test
    public void setsBackgroundColour() {
        // The background option asks first: positive opens a colour picker, negative picks an
        // image.
        tool(R.string.select_option);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        pickRed();
        assertEquals(Color.RED, ((ColorDrawable) PaintingDialog.drawingLayout.getBackground()).getColor());
    }

    @Test
    public void setsBackgroundImageOrLeavesItWithoutAPick() throws Exception {
        // A real 4x4 PNG on disk, so the picked URI decodes to a bitmap.
        File png = new File(activity.getFilesDir(), "background.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Cancel runs first and must leave no bitmap background; OK must then set one.
        // drawingLayout is static, so the order matters.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            tool(R.string.select_option);
            click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(TrunculateActivity.class.getName(), started.getComponent().getClassName());
            // The picker activity immediately starts its own pick for a result, gets it here and
            // finishes whether or not an image came back.
            TrunculateActivity picker = Robolectric.buildActivity(TrunculateActivity.class, started).setup().get();
            shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, result, new Intent().setData(Uri.fromFile(png)));
            assertTrue(picker.isFinishing());
            assertEquals(result == Activity.RESULT_OK, PaintingDialog.drawingLayout.getBackground() instanceof BitmapDrawable);
        }
    }

    @Test
    public void addsTextWithSizeColourAndFontAndDragsIt() {
        tool(R.string.add_text);
        AlertDialog textDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) textDialog.findViewById(R.id.edt_add_text)).setText("Dear diary");
        ((SeekBar) textDialog.findViewById(R.id.seek_bar_add_text)).setProgress(40);
        textDialog.findViewById(R.id.layout_select_text_color).performClick();
        pickRed();
        textDialog.findViewById(R.id.layout_select_font_style).performClick();
        idle();
        ListView fonts = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The font list shows each entry in its own face; entry 3 is monospace.
        assertEquals(Typeface.MONOSPACE, ((TextView) fonts.getAdapter().getView(3, null, fonts)).getTypeface());
        // Choosing an entry must close the font list.
        fonts.performItemClick(null, 9, 9);
        idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(textDialog, DialogInterface.BUTTON_POSITIVE);

        TextView text = dialog.textView;
        assertEquals("Dear diary", text.getText().toString());
        assertEquals(40f, text.getTextSize(), 0f);
        assertEquals(Color.RED, text.getCurrentTextColor());
        // The placed text takes the typeface of the dialog's textInput, which must not be the
        // default after a font is chosen.
        assertEquals(dialog.textInput.getTypeface(), text.getTypeface());
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        // Moves the finger to (100 + w/2, 80 + h/2); the view is expected to centre under it, so
        // its top-left becomes (100, 80).
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100 + text.getWidth() / 2f, 80 + text.getHeight() / 2f, 0));
        assertEquals(100f, text.getX(), 0.5f);
        assertEquals(80f, text.getY(), 0.5f);
    }

    @Test
    public void savesPictureIntoTheMemoryAndCloses() {
        // Save must add the drawing as one saved image file in the add screen's container and
        // close the dialog.
        stroke(10, 200, 100);
        tool(R.string.save);
        assertFalse(dialog.isShowing());
        assertEquals(1, AddMemoryActivity.imageContainer.getChildCount());
        File saved = new File(AddMemoryActivity.imageContainer.getChildAt(0).getTag().toString());
        assertTrue(saved.exists());
    }
}
