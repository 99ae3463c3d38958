package com.elderio.activity;

import android.view.View;
import android.widget.AdapterView;

import com.intimejournalsecret.R;

class AllFakeImageLongClickListener implements AdapterView.OnItemLongClickListener {
    final AllFakeAttempImage image;

    AllFakeImageLongClickListener(AllFakeAttempImage image) {
        this.image = image;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View arg1, final int position, long arg3) {
        new android.support.v7.a.o.a_2(this.image).b(R.string.delete_image).a(android.R.string.ok, new AllFakeImageDeleteListener(this, position)).b(android.R.string.no, new AllFakeImageCancelListener(this)).c();
        return true;
    }
}
