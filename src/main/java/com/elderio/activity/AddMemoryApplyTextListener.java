/*
 * Click handler that copies the text typed in the dialog's EditText onto the activity's memory
 * text view, then dismisses the activity's current dialog.
 */
package com.elderio.activity;

import android.view.View;
import android.widget.EditText;

class AddMemoryApplyTextListener implements View.OnClickListener {
    final AddMemoryActivity activity;
    final EditText input;

    AddMemoryApplyTextListener(AddMemoryActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        this.activity.memoryTextView.setText(this.input.getText().toString());
        this.activity.dialog.dismiss();
    }
}
