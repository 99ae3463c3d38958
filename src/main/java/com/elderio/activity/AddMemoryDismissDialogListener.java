/*
 * View click handler that closes the dialog held in the activity's dialog field and applies no
 * typed text.
 */
package com.elderio.activity;

import android.view.View;

class AddMemoryDismissDialogListener implements View.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryDismissDialogListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
