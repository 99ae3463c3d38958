/*
 * Deletes the image at the pager's currentPosition. It removes the file if it exists, drops the
 * path, rebuilds the adapter, calls setTitle(1) and removes the matching child view from
 * AddMemoryActivity's static image container. When no paths remain it leaves through
 * onBackPressed.
 */
package com.elderio.activity;

import android.content.DialogInterface;
import android.util.Log;

import com.elderio.adapter.ImagePathAdapter;

import java.io.File;

class ShowAllImageDeleteListener implements DialogInterface.OnClickListener {
    final ShowAllImageViewPager pager;

    ShowAllImageDeleteListener(ShowAllImageViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            // currentPosition indexes both imagePaths and the container children, which works
            // because AddMemoryShowImagesListener builds the path list in child order.
            final String imgPath = this.pager.imagePaths.get(this.pager.currentPosition);
            final File img = new File(imgPath);
            if (img.exists()) {
                img.delete();
                this.pager.imagePaths.remove(this.pager.currentPosition);
                this.pager.adapter = new ImagePathAdapter(this.pager, this.pager.imagePaths);
                this.pager.viewPager.setAdapter(this.pager.adapter);
                this.pager.setTitle(1);
                AddMemoryActivity.imageContainer.removeViewAt(this.pager.currentPosition);
            } else {
                this.pager.imagePaths.remove(this.pager.currentPosition);
                this.pager.adapter = new ImagePathAdapter(this.pager, this.pager.imagePaths);
                this.pager.viewPager.setAdapter(this.pager.adapter);
                this.pager.setTitle(1);
                AddMemoryActivity.imageContainer.removeViewAt(this.pager.currentPosition);
            }
            // After a delete, currentPosition is reset to 0 so that it points to a valid entry
            // while any remain.
            this.pager.currentPosition = 0;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("exception", e.getMessage());
        }
        if (this.pager.imagePaths.size() == 0) {
            this.pager.onBackPressed();
        }
    }
}
