/*
 * Playback completion callback that releases the finished MediaPlayer, so that player instance
 * cannot be used again afterwards.
 */
package com.elderio.activity;

import android.media.MediaPlayer;

class AddMemoryPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AddMemoryActivity activity;

    AddMemoryPlaybackCompletionListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
