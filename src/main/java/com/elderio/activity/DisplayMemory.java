/*
 * Loads one memory from MemorySaver by the long extra id and fills the date, text, song name and
 * image row from it. The song string is parsed once into a uri that both the name label and the
 * play button use. Deletion goes through a confirmation whose ok and cancel handlers are separate
 * listener classes.
 */
package com.elderio.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.a.o;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elderio.data.Memory;
import com.elderio.data.MemorySaver;
import com.intimejournalsecret.R;

/**
 * Shows one saved memory, opened with its id.
 */
public class DisplayMemory extends Activity {
    Memory memoryItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_memory);
        // The id defaults to 0 when the extra is missing.
        memoryItem = new MemorySaver(this).getMemory(getIntent().getLongExtra("id", 0));
        Uri song = Uri.parse(memoryItem.getSong());
        ((TextView) findViewById(R.id.display_date)).setText(memoryItem.getDate());
        ((TextView) findViewById(R.id.display_text)).setText(memoryItem.getText());
        ((TextView) findViewById(R.id.display_song)).setText(song.getLastPathSegment());
        LinearLayout images = findViewById(R.id.display_images);
        // A memory saved without images gives an empty list here, so the row stays empty. A path
        // that cannot be decoded gives a null bitmap and an empty view of 200 by 200.
        for (String path : memoryItem.getImages()) {
            ImageView image = new ImageView(this);
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            images.addView(image, 200, 200);
        }
        findViewById(R.id.play_memory_song).setOnClickListener(v -> {
            // Each click creates a new player. When create returns null because the uri cannot be
            // played, the click does nothing.
            MediaPlayer player = MediaPlayer.create(this, song);
            if (player != null) {
                player.setOnCompletionListener(new DisplayMemoryPlaybackCompletionListener(this));
                player.start();
            }
        });
        findViewById(R.id.delete_memory).setOnClickListener(v -> new o.a_2(this).b(R.string.delete_memory)
                .a(android.R.string.ok, new DisplayMemoryDeleteListener(this))
                .b(android.R.string.cancel, new DisplayMemoryCancelListener(this))
                .c());
    }
}
