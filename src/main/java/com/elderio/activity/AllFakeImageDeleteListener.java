/*
 * Delete confirmation handler that deletes the file whose name sits at the captured position in
 * imageNames under imageDir. It then always calls refreshImages.
 */
package com.elderio.activity;

import android.content.DialogInterface;

import java.io.File;

class AllFakeImageDeleteListener implements DialogInterface.OnClickListener {
    final AllFakeImageLongClickListener owner;
    final int position;

    AllFakeImageDeleteListener(AllFakeImageLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String imageString = this.owner.activity.imageNames[this.position];
        String imgPath = this.owner.activity.imageDir.getAbsolutePath() + "/" + imageString;
        File img = new File(imgPath);
        // If the file is already gone the delete is skipped, but the refresh below still runs and
        // rebuilds the list.
        if (img.exists()) {
            img.delete();
        }
        this.owner.activity.refreshImages();
    }
}
