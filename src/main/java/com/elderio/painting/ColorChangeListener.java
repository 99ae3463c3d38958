/*
 * Applies a colour chosen in the AmbilWarna picker to whichever target PaintingDialog.mode names,
 * so callers must set mode before showing the picker.
 */
package com.elderio.painting;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PaintingDialog dialog;

    ColorChangeListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Cancelling leaves every target colour unchanged.
     */
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        if (this.dialog.mode == 0) {
            PaintingDialog.drawingLayout.setBackgroundColor(color);
        } else if (this.dialog.mode == 1) {
            this.dialog.drawingView.setBrushColor(color);
        } else {
            // Mode 2 colours both the input field and the placed label; textInput exists only
            // after showTextDialog has inflated it.
            this.dialog.textInput.setTextColor(color);
            this.dialog.textView.setTextColor(color);
        }
    }
}
