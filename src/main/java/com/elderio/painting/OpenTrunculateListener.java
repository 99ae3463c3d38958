/*
 * Starts TrunculateActivity from the painting dialog's context when the image option of the
 * background choice is picked; the painting dialog is not dismissed here.
 */
package com.elderio.painting;

import android.content.DialogInterface;
import android.content.Intent;

import com.elderio.activity.TrunculateActivity;

class OpenTrunculateListener implements DialogInterface.OnClickListener {
    final PaintingDialog dialog;

    OpenTrunculateListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.dialog.context.startActivity(new Intent(this.dialog.context, TrunculateActivity.class));
    }
}
