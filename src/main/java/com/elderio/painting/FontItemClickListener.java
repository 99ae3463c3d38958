/*
 * Applies the typeface for the tapped row of the font list to the text input, then dismisses the
 * list dialog held in PaintingDialog.alertDialog. Positions 0 to 3 choose built-in typefaces and 4
 * to 9 load font files from the app's assets, matching the ten rows FontPickerClickListener
 * creates. Any other position leaves the typeface as it was but still dismisses.
 */
package com.elderio.painting;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final FontPickerClickListener fontPicker;

    FontItemClickListener(FontPickerClickListener fontPicker) {
        this.fontPicker = fontPicker;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Typeface font;
        switch (position) {
            case 0:
                // Only textInput gets the typeface here; TextConfirmListener copies it to the
                // placed label when the text dialog is confirmed.
                this.fontPicker.dialog.textInput.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                this.fontPicker.dialog.textInput.setTypeface(Typeface.SERIF);
                break;
            case 2:
                this.fontPicker.dialog.textInput.setTypeface(Typeface.SANS_SERIF);
                break;
            case 3:
                this.fontPicker.dialog.textInput.setTypeface(Typeface.MONOSPACE);
                break;
            case 4:
                // Asset paths must match the stored file names exactly, including the upper-case
                // extension some of them use.
                font = Typeface.createFromAsset(this.fontPicker.dialog.context.getAssets(), "fonts/1.ttf");
                this.fontPicker.dialog.textInput.setTypeface(font);
                break;
            case 5:
                font = Typeface.createFromAsset(this.fontPicker.dialog.context.getAssets(), "fonts/2.TTF");
                this.fontPicker.dialog.textInput.setTypeface(font);
                break;
            case 6:
                font = Typeface.createFromAsset(this.fontPicker.dialog.context.getAssets(), "fonts/3.ttf");
                this.fontPicker.dialog.textInput.setTypeface(font);
                break;
            case 7:
                font = Typeface.createFromAsset(this.fontPicker.dialog.context.getAssets(), "fonts/4.TTF");
                this.fontPicker.dialog.textInput.setTypeface(font);
                break;
            case 8:
                font = Typeface.createFromAsset(this.fontPicker.dialog.context.getAssets(), "fonts/5.ttf");
                this.fontPicker.dialog.textInput.setTypeface(font);
                break;
            case 9:
                font = Typeface.createFromAsset(this.fontPicker.dialog.context.getAssets(), "fonts/6.ttf");
                this.fontPicker.dialog.textInput.setTypeface(font);
                break;
        }
        // Dismisses after every tap, including positions outside 0 to 9.
        this.fontPicker.dialog.alertDialog.dismiss();
    }
}
