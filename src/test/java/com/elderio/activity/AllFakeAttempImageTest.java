/*
 * Robolectric tests for AllFakeAttempImage. Each test starts with two small PNGs in fake_attempts
 * and the activity already set up. The tests check the grid count, the zoom in and out with the
 * animator cleared afterwards, and that the delete confirmation removes a picture only on the
 * positive button.
 */
package com.elderio.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.intimejournalsecret.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AllFakeAttempImageTest {
    private AllFakeAttempImage gallery;
    private GridView grid;

    @Before
    public void putPicturesAndOpen() throws Exception {
        // This is the same folder the activity builds from getFilesDir. The files are written
        // before the activity starts so that onCreate lists both.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fake_attempts");
        dir.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        gallery = Robolectric.buildActivity(AllFakeAttempImage.class).setup().get();
        grid = gallery.findViewById(R.id.fake_grid);
    }

    @Test
    public void showsThePicturesOfTheFolder() {
        assertEquals(2, grid.getAdapter().getCount());
        // Two children show that setup also laid out the grid and created a view for each picture.
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void zoomsPictureInAndOut() {
        View thumb = grid.getChildAt(1);
        // Clicks the second thumbnail through the grid's item click listener, as a tap would.
        grid.performItemClick(thumb, 1, 0);
        View expanded = gallery.findViewById(R.id.expanded_image);
        assertEquals(View.VISIBLE, expanded.getVisibility());
        assertEquals(0f, thumb.getAlpha(), 0f);
        // One second is past the 500 ms zoom, so the animation has ended, and currentAnimator is
        // expected to be null again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(gallery.currentAnimator);
        assertEquals(1f, expanded.getScaleX(), 0f);
        // A click on the expanded picture zooms back; afterwards it is hidden and the thumbnail is
        // visible again.
        expanded.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, expanded.getVisibility());
        assertEquals(1f, thumb.getAlpha(), 0f);
        assertNull(gallery.currentAnimator);
    }

    @Test
    public void deletesPictureAfterOkOnly() {
        // Captured before any delete, because imageNames is read again afterwards for the
        // remaining file.
        String name = gallery.imageNames[0];
        // Negative first, then positive. Had cancel also deleted, the second long click would have
        // removed the other file too, and the count below would be 0 instead of 1.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            // Runs the main-thread work queued by the button before the next round or the
            // assertions.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(new File(gallery.imageDir, name).exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertTrue(new File(gallery.imageDir, gallery.imageNames[0]).exists());
    }
}
