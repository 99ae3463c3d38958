/*
 * On OK in the text dialog, copies the typed string and chosen typeface from textInput to the
 * placed label; colour and size were already applied live.
 */
package com.elderio.painting;

import android.content.DialogInterface;

class TextConfirmListener implements DialogInterface.OnClickListener {
    final PaintingDialog dialog;

    TextConfirmListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.dialog.textView.setText(this.dialog.textInput.getText().toString());
        this.dialog.textView.setTypeface(this.dialog.textInput.getTypeface());
    }
}
