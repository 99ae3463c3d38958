/*
 * Robolectric tests that drive the memory journal screens through real clicks and checks. They
 * cover the newest-first list, the add screen (text dialog, camera photo, song picker and player,
 * image pager, back-press prompt) and the view-and-delete screen. Each test builds activities with
 * setup(), acts on views, then drains the main looper so that posted dialog and listener work has
 * run before it asserts. Memories are seeded and read back through a MemorySaver on the same
 * application the activities use. The song is faked by registering a 3000 ms media entry with
 * ShadowMediaPlayer and recording every player the code creates.
 */
package com.elderio.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elderio.data.MemorySaver;
import com.elderio.util.ImageSaver;
import com.intimejournalsecret.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemoriesTest {
    /**
     * The last path segment, "song.mp3", is the name the add and display screens are expected to
     * show for this song.
     */
    private static final Uri SONG = Uri.parse("content://media/external/audio/media/song.mp3");
    /**
     * Built on the application the activities run in, so memories saved here are the ones the
     * screens list, and reads after a save see what the activities wrote.
     */
    private final MemorySaver saver = new MemorySaver(RuntimeEnvironment.getApplication());
    /**
     * Filled by the create listener in registerSong, in creation order; the last entry is the
     * player the code made most recently.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /**
     * Runs every task queued on the main looper, so work that clicks post (dismissals, listener
     * callbacks) is finished before the next assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses a DialogInterface.BUTTON_* button on the latest alert dialog, so a dialog must
     * already be showing; with none, getLatestAlertDialog gives null and this throws.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private AddMemoryActivity addMemory() {
        // The reportDate extra is the date that backSavesDiscardsOrKeepsEditing later expects at
        // the start of the saved memory.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemoryActivity.class).putExtra("reportDate", "Dec 16, 2026");
        return Robolectric.buildActivity(AddMemoryActivity.class, intent).setup().get();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // First checks that the captured intent targets the expected screen, then builds that
        // screen from the same intent so the extras the sender set reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void registerSong() {
        // Gives the shadow a 3000 ms duration and no preparation delay for this source; the tests
        // idle for 4 s later so that playback has time to complete.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), SONG), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private ShadowMediaPlayer.State lastPlayerState() {
        return shadowOf(players.get(players.size() - 1)).getState();
    }

    @Test
    public void listsMemoriesNewestFirstOpensOneAndAddsOne() {
        // Saved in date order; the list must show Dec 2 first, so position 1 is the older "first"
        // memory.
        saver.saveMemory("Dec 1, 2026", "first", Collections.emptyList(), "");
        saver.saveMemory("Dec 2, 2026", "second", Collections.emptyList(), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.memory_list);
        // Each list item reads as the date, a newline, then the text.
        assertEquals("Dec 2, 2026\nsecond", list.getAdapter().getItem(0).toString());
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 0);
        DisplayMemory display = open(DisplayMemory.class, shadowOf(main).getNextStartedActivity());
        assertEquals("first", ((TextView) display.findViewById(R.id.display_text)).getText().toString());
        main.findViewById(R.id.add_memory).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMemoryActivity.class.getName(), add.getComponent().getClassName());
        // The add screen must receive the list screen's current reportDate.
        assertEquals(main.reportDate, add.getStringExtra("reportDate"));
    }

    @Test
    public void writesTextOrKeepsIt() {
        AddMemoryActivity add = addMemory();
        // Tapping the text opens the edit dialog that the activity keeps in its dialog field.
        add.memoryTextView.performClick();
        assertTrue(add.dialog.isShowing());
        ((EditText) add.dialog.findViewById(R.id.memory_input)).setText("the sea");
        add.dialog.findViewById(R.id.apply_text).performClick();
        assertFalse(add.dialog.isShowing());
        add.memoryTextView.performClick();
        ((EditText) add.dialog.findViewById(R.id.memory_input)).setText("the hills");
        // Cancel closes without copying, so the text must still read "the sea" from the earlier
        // apply.
        add.dialog.findViewById(R.id.cancel_text).performClick();
        assertFalse(add.dialog.isShowing());
        assertEquals("the sea", add.memoryTextView.getText().toString());
    }

    @Test
    public void addsCameraPhoto() {
        AddMemoryActivity add = addMemory();
        add.findViewById(R.id.add_image).performClick();
        // The positive choice of the add-image prompt starts camera capture; the painting tests
        // use the negative choice for Paint.
        click(DialogInterface.BUTTON_POSITIVE);
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Delivers an 8x8 bitmap under the "data" extra, as a camera thumbnail arrives; the
        // activity must save it to a file and tag the new thumbnail view with that path.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(1, AddMemoryActivity.imageContainer.getChildCount());
        assertTrue(new File(AddMemoryActivity.imageContainer.getChildAt(0).getTag().toString()).exists());
    }

    @Test
    public void picksPlaysStopsAndClearsSong() {
        AddMemoryActivity add = addMemory();
        Button play = add.findViewById(R.id.play_song);
        play.performClick();
        // With no song picked, pressing play only shows this toast.
        assertEquals(add.getString(R.string.no_song_seleted), ShadowToast.getTextOfLatestToast());
        registerSong();
        add.findViewById(R.id.pick_song).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", picker.getType());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(SONG));
        // The shown name is the picked URI's last segment.
        assertEquals("song.mp3", add.songNameView.getText().toString());

        // The first play creates a player and starts it, and the button label switches to the stop
        // text.
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayerState());
        assertEquals(add.getString(R.string.stop_song), play.getText().toString());
        // Pressing play again while it is playing toggles playState back to 0.
        play.performClick();
        assertEquals(0, add.playState);
        play.performClick();
        add.findViewById(R.id.stop_song).performClick();
        assertEquals(0, add.playState);
        // The stop button must reset playState and end the last player.
        assertEquals(ShadowMediaPlayer.State.END, lastPlayerState());

        play.performClick();
        // 4 s is past the 3000 ms duration, so completion fires; the player must then be ended and
        // the label reset to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ShadowMediaPlayer.State.END, lastPlayerState());
        assertEquals(0, add.playState);
        assertEquals(add.getString(R.string.play_song), play.getText().toString());
        add.stopSong();

        add.findViewById(R.id.clear_song).performClick();
        // Clearing empties both the stored path and the shown name, to "" rather than null.
        assertEquals("", add.songPath);
        assertEquals("", add.songNameView.getText().toString());
    }

    @Test
    public void browsesImagesAndDeletesTheOneShownTwice() {
        AddMemoryActivity add = addMemory();
        List<String> paths = new ArrayList<>();
        // Each bitmap is saved to its own file and added in order, so paths.get(i) matches
        // thumbnail i.
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            paths.add(new ImageSaver().saveBitmap(bitmap, add));
            add.addImage(paths.get(i), bitmap);
        }
        AddMemoryActivity.imageContainer.getChildAt(0).performClick();
        ShowAllImageViewPager pager = open(ShowAllImageViewPager.class, shadowOf(add).getNextStartedActivity());
        // The title reads "position / count", counting from 1.
        assertEquals("1 / 3", pager.getTitle().toString());
        pager.viewPager.setCurrentItem(1);
        assertEquals("2 / 3", pager.getTitle().toString());
        // Deleting paths.get(1) first leaves [p0, p2]; the pager is then expected to show p0, so
        // the second pass deletes p0 and only p2 is left.
        for (String shown : Arrays.asList(paths.get(1), paths.get(0))) {
            shadowOf(pager).clickMenuItem(R.string.delete);
            click(DialogInterface.BUTTON_POSITIVE);
            assertFalse(new File(shown).exists());
        }
        assertEquals(Collections.singletonList(paths.get(2)), pager.imagePaths);
        assertEquals("1 / 1", pager.getTitle().toString());
        // Deletions in the pager must also remove the matching thumbnails from the add screen's
        // static container.
        assertEquals(1, AddMemoryActivity.imageContainer.getChildCount());
        assertEquals(paths.get(2), AddMemoryActivity.imageContainer.getChildAt(0).getTag());
    }

    @Test
    public void backSavesDiscardsOrKeepsEditing() {
        AddMemoryActivity add = addMemory();
        add.memoryTextView.setText("kept");
        // Back with unsaved text shows a prompt: neutral keeps editing, negative discards,
        // positive saves.
        add.onBackPressed();
        click(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(add.isFinishing());
        add.onBackPressed();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(add.isFinishing());
        assertTrue(saver.getMemories().isEmpty());
        // A fresh activity is needed because the last one is finishing.
        add = addMemory();
        add.memoryTextView.setText("kept");
        add.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(add.isFinishing());
        // The saved date comes from the "Dec 16, 2026" extra that addMemory passes.
        assertEquals("Dec 16, 2026\nkept", saver.getMemories().get(0).toString());
    }

    private DisplayMemory display() {
        // This is the only memory saved in these tests, so get(0) is it; the two image paths are
        // stored as plain strings.
        saver.saveMemory("Dec 3, 2026", "a song", Arrays.asList("/a.png", "/b.png"), SONG.toString());
        long id = saver.getMemories().get(0).getId();
        // DisplayMemory finds its memory through the "id" extra.
        return Robolectric.buildActivity(DisplayMemory.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void viewsMemoryAndPlaysItsSong() {
        registerSong();
        DisplayMemory display = display();
        assertEquals("Dec 3, 2026", ((TextView) display.findViewById(R.id.display_date)).getText().toString());
        assertEquals("song.mp3", ((TextView) display.findViewById(R.id.display_song)).getText().toString());
        // One child per stored image path.
        assertEquals(2, ((android.view.ViewGroup) display.findViewById(R.id.display_images)).getChildCount());
        display.findViewById(R.id.play_memory_song).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayerState());
        // Idling past the 3000 ms duration lets playback complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ShadowMediaPlayer.State.END, lastPlayerState());
    }

    @Test
    public void deletesMemoryAfterConfirmation() {
        DisplayMemory display = display();
        display.findViewById(R.id.delete_memory).performClick();
        // Negative only closes the prompt; the memory must survive until the positive press, which
        // deletes it and finishes the screen.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, saver.getMemories().size());
        display.findViewById(R.id.delete_memory).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(saver.getMemories().isEmpty());
        assertTrue(display.isFinishing());
    }
}
