/*
 * Cancels the activity's recordTimer and then calls stopSong, the same stop routine that the play
 * toggle uses.
 */
package com.elderio.activity;

import android.view.View;

class AddMemoryStopRecordListener implements View.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryStopRecordListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.recordTimer.cancel();
        this.activity.stopSong();
    }
}
