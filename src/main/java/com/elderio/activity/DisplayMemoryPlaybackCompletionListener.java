package com.elderio.activity;

import android.media.MediaPlayer;

class DisplayMemoryPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final DisplayMemory memory;

    DisplayMemoryPlaybackCompletionListener(DisplayMemory memory) {
        this.memory = memory;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
