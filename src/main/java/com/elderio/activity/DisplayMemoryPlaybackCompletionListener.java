/*
 * Playback completion callback for the display screen that releases the finished MediaPlayer; that
 * instance cannot be reused afterwards.
 */
package com.elderio.activity;

import android.media.MediaPlayer;

class DisplayMemoryPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final DisplayMemory activity;

    DisplayMemoryPlaybackCompletionListener(DisplayMemory activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
