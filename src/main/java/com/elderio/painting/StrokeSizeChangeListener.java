/*
 * Drives the brush-size dialog: the preview image is resized to match the slider while it moves,
 * and the brush width reaches the DrawingView only when the drag ends.
 */
package com.elderio.painting;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

class StrokeSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final PaintingDialog dialog;
    final ImageView preview;

    StrokeSizeChangeListener(PaintingDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.preview = imageView;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The preview becomes a progress-by-progress pixel square, e.g. progress 20 gives 20 by
        // 20, with a 50 pixel top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(progress, progress);
        layoutParams.setMargins(0, 50, 0, 0);
        this.preview.setLayoutParams(layoutParams);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Re-applies the preview's current size with the same margin at drag start.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.preview.getWidth(), this.preview.getHeight());
        layoutParams.setMargins(0, 50, 0, 0);
        this.preview.setLayoutParams(layoutParams);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Width is the slider value minus 3, so progress 20 gives a 17 pixel brush.
        this.dialog.drawingView.setStrokeSize(seekBar.getProgress() - 3);
    }
}
