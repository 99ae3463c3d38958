/*
 * Applies the text-size slider to both the input field and the placed label.
 */
package com.elderio.painting;

import android.widget.SeekBar;

class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final PaintingDialog dialog;

    TextSizeChangeListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value is passed as the size in scaled pixels, so progress 0 gives zero-size
        // text.
        this.dialog.textInput.setTextSize(progress);
        this.dialog.textView.setTextSize(progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // At drag start only the input field is synced to the current value.
        this.dialog.textInput.setTextSize(seekBar.getProgress());
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
