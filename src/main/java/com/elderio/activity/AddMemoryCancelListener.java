/*
 * Dialog button handler that finishes the whole add-memory activity, not just the dialog it was
 * clicked in.
 */
package com.elderio.activity;

import android.content.DialogInterface;

class AddMemoryCancelListener implements DialogInterface.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryCancelListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
