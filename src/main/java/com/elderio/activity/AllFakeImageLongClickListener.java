/*
 * Long-press handler for the image grid that passes the delete_image string to the chained calls
 * on android.support.v7.a.o.a_2, together with an OK handler bound to the pressed position and a
 * no-op no handler.
 */
package com.elderio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.intimejournalsecret.R;

class AllFakeImageLongClickListener implements AdapterView.OnItemLongClickListener {
    final AllFakeAttempImage activity;

    AllFakeImageLongClickListener(AllFakeAttempImage activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
        new android.support.v7.a.o.a_2(this.activity).b(R.string.delete_image).a(android.R.string.ok, new AllFakeImageDeleteListener(this, position)).b(android.R.string.no, new AllFakeImageCancelListener(this)).c();
        // Returning true consumes the long press, so the item click that zooms the image does not
        // fire as well.
        return true;
    }
}
