/*
 * Collects a new memory for the date passed in the reportDate extra and stores it through
 * MemorySaver when saveMemory runs. onCreate connects the views to listener classes that get this
 * activity. Text is entered in a dialog. Images arrive either through onActivityResult or through
 * the public addImage. The song is a uri picked with ACTION_GET_CONTENT. The images exist only as
 * ImageView children of imageContainer, each tagged with its file path, and saveMemory reads those
 * tags back. startSong, stopSong and the listeners share the playback state through playState,
 * mediaPlayer and recordTimer.
 */
package com.elderio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.a.o;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elderio.data.MemorySaver;
import com.elderio.painting.PaintingDialog;
import com.elderio.util.ImageSaver;
import com.intimejournalsecret.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new memory: its text, images (camera or painting) and a song.
 */
public class AddMemoryActivity extends Activity {
    private static final int PICK_SONG = 2;
    /**
     * Static, so it can be reached without a reference to this activity. It holds one ImageView
     * per added picture, and it is the only record of the picture list until saveMemory runs.
     */
    public static LinearLayout imageContainer;
    TextView memoryTextView;
    Dialog dialog;
    TextView songNameView;
    /**
     * Stays empty until a song is picked, and it is saved as it is, so a memory without a song
     * stores the empty string.
     */
    String songPath = "";
    // 0 stopped, 1 playing
    int playState = 0;
    /**
     * Runs for the song's length and calls stopSong when it runs out; its ticks do nothing.
     */
    CountDownTimer recordTimer;
    private String reportDate;
    private MediaPlayer mediaPlayer;
    private Button playButton;
    private Button stopButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_memory);
        // Shown on screen and saved with the memory unchanged; it is null when the extra is
        // absent.
        reportDate = getIntent().getStringExtra("reportDate");
        ((TextView) findViewById(R.id.memory_date)).setText(reportDate);
        imageContainer = findViewById(R.id.image_container);
        memoryTextView = findViewById(R.id.memory_text);
        songNameView = findViewById(R.id.song_name);
        playButton = findViewById(R.id.play_song);
        stopButton = findViewById(R.id.stop_song);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_memory_text);
        dialog.findViewById(R.id.apply_text).setOnClickListener(new AddMemoryApplyTextListener(this, dialog.findViewById(R.id.memory_input)));
        dialog.findViewById(R.id.cancel_text).setOnClickListener(new AddMemoryDismissDialogListener(this));
        memoryTextView.setOnClickListener(v -> dialog.show());
        findViewById(R.id.add_image).setOnClickListener(v -> new o.a_2(this).a(R.string.add_image)
                .a(R.string.camera, new AddMemoryCameraListener(this))
                .b(R.string.paint, (d, which) -> new PaintingDialog(this).show())
                .c());
        // The picked uri comes back in onActivityResult under PICK_SONG.
        findViewById(R.id.pick_song).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), PICK_SONG));
        playButton.setOnClickListener(new AddMemoryPlayToggleListener(this, playButton));
        stopButton.setOnClickListener(new AddMemoryStopRecordListener(this));
        findViewById(R.id.clear_song).setOnClickListener(new AddMemoryClearSongListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or a result without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Results with request code 1888 are read as a Bitmap from the extras under "data" and
        // written to storage by ImageSaver. The image is shown only when saving returned a path.
        if (requestCode == 1888) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            String path = new ImageSaver().saveBitmap(photo, this);
            if (path != null) {
                addImage(path, photo);
            }
        } else if (requestCode == PICK_SONG) {
            // The full uri string is kept for playback and saving; only its last path segment is
            // shown as the name.
            songPath = data.getData().toString();
            songNameView.setText(data.getData().getLastPathSegment());
        }
    }

    /**
     * The tag carries the path that saveMemory later collects; the bitmap is only for display.
     * Each image is added as a child of 200 by 200 pixels.
     */
    public void addImage(String path, Bitmap bitmap) {
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        image.setTag(path);
        image.setOnClickListener(new AddMemoryShowImagesListener(this));
        imageContainer.addView(image, 200, 200);
    }

    void startSong() {
        mediaPlayer = MediaPlayer.create(this, Uri.parse(songPath));
        // MediaPlayer.create returns null when the uri cannot be played; in that case playState,
        // the buttons and the timer are left as they were.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(new AddMemoryPlaybackCompletionListener(this));
        mediaPlayer.start();
        playState = 1;
        stopButton.setVisibility(View.VISIBLE);
        // getDuration is in milliseconds, so a song of 180000 ms gives a three-minute timer, and
        // onFinish then calls stopSong.
        recordTimer = new CountDownTimer(mediaPlayer.getDuration(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopSong();
            }
        }.start();
    }

    /**
     * Also after the song has ended: release() takes a player in any state.
     */
    void stopSong() {
        // The player is released only while playState says playing, and playState is then set to
        // 0, so a second call does not release again.
        if (playState == 1) {
            mediaPlayer.release();
        }
        playState = 0;
        playButton.setText(R.string.play_song);
        stopButton.setVisibility(View.GONE);
    }

    void saveMemory() {
        List<String> images = new ArrayList<>();
        // Children keep the order in which they were added, so the paths are saved in that order.
        for (int i = 0; i < imageContainer.getChildCount(); i++) {
            images.add(imageContainer.getChildAt(i).getTag().toString());
        }
        // An empty container gives an empty list, which MemorySaver stores as the empty string.
        new MemorySaver(this).saveMemory(reportDate, memoryTextView.getText().toString(), images, songPath);
        // Finishing returns to the previous screen; MainActivity rebuilds its list in onResume.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; what happens next is left to the save, discard
        // and cancel listeners.
        new o.a_2(this).b(R.string.save_memory)
                .a(R.string.save, new AddMemoryConfirmListener(this))
                .b(R.string.discard, new AddMemoryCancelListener(this))
                .c(R.string.cancel, new AddMemoryDismissListener(this))
                .c();
    }
}
