package com.elderio.activity;

import android.content.DialogInterface;

import java.io.File;

class AllFakeImageDeleteListener implements DialogInterface.OnClickListener {
    final AllFakeImageLongClickListener owner;
    final int position;

    AllFakeImageDeleteListener(AllFakeImageLongClickListener allFakeImageLongClickListener, int position2) {
        this.owner = allFakeImageLongClickListener;
        this.position = position2;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        String imageString = this.owner.image.imageNames[this.position];
        String imgPath = this.owner.image.imageDir.getAbsolutePath() + "/" + imageString;
        File img = new File(imgPath);
        if (img.exists()) {
            img.delete();
        }
        this.owner.image.refreshImages();
    }
}
