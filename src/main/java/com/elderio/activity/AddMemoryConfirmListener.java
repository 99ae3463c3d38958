/*
 * Dialog button handler that delegates straight to the activity's saveMemory; this class only
 * wires the button to that method.
 */
package com.elderio.activity;

import android.content.DialogInterface;

class AddMemoryConfirmListener implements DialogInterface.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryConfirmListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.saveMemory();
    }
}
