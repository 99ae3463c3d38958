package com.elderio.activity;

import android.content.DialogInterface;

class AllFakeImageCancelListener implements DialogInterface.OnClickListener {
    final AllFakeImageLongClickListener owner;

    AllFakeImageCancelListener(AllFakeImageLongClickListener allFakeImageLongClickListener) {
        this.owner = allFakeImageLongClickListener;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }
}
