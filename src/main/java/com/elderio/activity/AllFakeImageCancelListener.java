/*
 * Handler for the no button of the delete prompt; onClick does nothing, so the image is kept.
 */
package com.elderio.activity;

import android.content.DialogInterface;

class AllFakeImageCancelListener implements DialogInterface.OnClickListener {
    final AllFakeImageLongClickListener owner;

    AllFakeImageCancelListener(AllFakeImageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
