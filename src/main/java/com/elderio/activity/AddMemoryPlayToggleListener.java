/*
 * Toggles song playback from a single button. It reads the activity's playState, calls stopSong
 * when it is 1 or startSong when it is 0, and relabels the button to match.
 */
package com.elderio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.intimejournalsecret.R;

class AddMemoryPlayToggleListener implements View.OnClickListener {
    final AddMemoryActivity activity;
    final Button button;

    AddMemoryPlayToggleListener(AddMemoryActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A null view and an empty name both count as no song selected, so only the
        // no_song_seleted toast is shown.
        if (this.activity.songNameView == null || this.activity.songNameView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.no_song_seleted), Toast.LENGTH_LONG).show();
        } else if (this.activity.playState == 1) {
            this.activity.stopSong();
            this.button.setText(R.string.play_song);
        } else if (this.activity.playState == 0) {
            this.activity.startSong();
            this.button.setText(R.string.stop_song);
        }
    }
}
