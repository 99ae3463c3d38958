/*
 * Opens a list of font previews when the font option in the text dialog is clicked, and stores the
 * new list dialog on PaintingDialog so the item listener can close it.
 */
package com.elderio.painting;

import android.support.v7.a.o;
import android.view.View;
import android.widget.ListView;

import com.elderio.adapter.FontListAdapter;

import java.util.ArrayList;
import java.util.List;

class FontPickerClickListener implements View.OnClickListener {
    final PaintingDialog dialog;

    FontPickerClickListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        List<String> list = new ArrayList<>();
        // Ten rows, one per font position handled by FontItemClickListener; each shows the typed
        // text, or a fixed sample when the input is empty.
        for (int i = 0; i < 10; i++) {
            if (this.dialog.textInput.getText().toString().length() == 0) {
                list.add("Handy Diary");
            } else {
                list.add(this.dialog.textInput.getText().toString());
            }
        }
        ListView listView = new ListView(this.dialog.context);
        listView.setOnItemClickListener(new FontItemClickListener(this));
        listView.setAdapter(new FontListAdapter(list, this.dialog.context));
        // The builder and the result of its b() are kept on PaintingDialog because
        // FontItemClickListener dismisses alertDialog after a pick.
        this.dialog.dialogBuilder = new o.a_2(this.dialog.context);
        this.dialog.dialogBuilder.b(listView);
        this.dialog.alertDialog = this.dialog.dialogBuilder.b();
        this.dialog.alertDialog.show();
    }
}
