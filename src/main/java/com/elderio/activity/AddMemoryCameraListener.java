/*
 * Dialog button handler that launches the standard camera capture intent; the result comes back to
 * the activity's onActivityResult with request code 1888.
 */
package com.elderio.activity;

import android.content.DialogInterface;
import android.content.Intent;

class AddMemoryCameraListener implements DialogInterface.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryCameraListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 1888);
    }
}
