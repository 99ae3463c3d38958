/*
 * Opens the shared colour picker when the colour option of the background choice is picked; mode
 * is already 0, so the pick recolours the drawing layout.
 */
package com.elderio.painting;

import android.content.DialogInterface;

class ColorDialogClickListener implements DialogInterface.OnClickListener {
    final PaintingDialog dialog;

    ColorDialogClickListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialog, int pos) {
        this.dialog.colorPicker.show();
    }
}
