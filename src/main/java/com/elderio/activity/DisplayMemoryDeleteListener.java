/*
 * Deletes the displayed memory by its id through a new MemorySaver, then leaves the screen through
 * onBackPressed so the removed memory is no longer shown.
 */
package com.elderio.activity;

import android.content.DialogInterface;

import com.elderio.data.MemorySaver;

class DisplayMemoryDeleteListener implements DialogInterface.OnClickListener {
    final DisplayMemory activity;

    DisplayMemoryDeleteListener(DisplayMemory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new MemorySaver(this.activity).deleteMemory(this.activity.memoryItem.getId());
        this.activity.onBackPressed();
    }
}
