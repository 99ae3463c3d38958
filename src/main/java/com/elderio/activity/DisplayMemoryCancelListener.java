/*
 * Dialog button handler that only cancels the dialog it was clicked in, so no delete runs and the
 * screen stays open.
 */
package com.elderio.activity;

import android.content.DialogInterface;

class DisplayMemoryCancelListener implements DialogInterface.OnClickListener {
    final DisplayMemory activity;

    DisplayMemoryCancelListener(DisplayMemory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
