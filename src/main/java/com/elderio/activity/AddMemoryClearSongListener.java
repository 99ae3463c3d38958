/*
 * Clears the chosen song by emptying the shown name and the stored path, then calls stopSong. The
 * empty name makes the play toggle refuse to start playback.
 */
package com.elderio.activity;

import android.view.View;

class AddMemoryClearSongListener implements View.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryClearSongListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.songNameView.setText("");
        this.activity.songPath = "";
        this.activity.stopSong();
    }
}
