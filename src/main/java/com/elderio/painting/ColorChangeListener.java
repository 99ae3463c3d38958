package com.elderio.painting;

class ColorChangeListener implements yuku.ambilwarna.a_2.a_3 {
    final PaintingDialog dialog;

    ColorChangeListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void a(yuku.ambilwarna.a_2 dialog) {
    }

    /**
     * 0 sets the background and 1 the brush. Any other value colours both the EditText and the
     * placed TextView.
     */
    public void a(yuku.ambilwarna.a_2 dialog, int color) {
        if (this.dialog.mode == 0) {
            PaintingDialog.drawingLayout.setBackgroundColor(color);
        } else if (this.dialog.mode == 1) {
            this.dialog.drawingView.setBrushColor(color);
        } else {
            this.dialog.textInput.setTextColor(color);
            this.dialog.textView.setTextColor(color);
        }
    }
}
