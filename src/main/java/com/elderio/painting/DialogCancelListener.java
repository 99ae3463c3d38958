/*
 * Empty click handler for the background choice's cancel option, so choosing it changes nothing in
 * the drawing.
 */
package com.elderio.painting;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final PaintingDialog dialog;

    DialogCancelListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
