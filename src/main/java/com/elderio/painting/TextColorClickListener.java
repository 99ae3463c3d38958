/*
 * Marks text as the colour target with mode 2 and opens the shared picker, whose OK handler then
 * recolours the text.
 */
package com.elderio.painting;

import android.view.View;

class TextColorClickListener implements View.OnClickListener {
    final PaintingDialog dialog;

    TextColorClickListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.mode = 2;
        this.dialog.colorPicker.show();
    }
}
