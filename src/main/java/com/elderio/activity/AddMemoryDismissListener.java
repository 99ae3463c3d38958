/*
 * Dialog button handler that dismisses only the dialog it was clicked in and keeps the activity
 * open.
 */
package com.elderio.activity;

import android.content.DialogInterface;

class AddMemoryDismissListener implements DialogInterface.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryDismissListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
