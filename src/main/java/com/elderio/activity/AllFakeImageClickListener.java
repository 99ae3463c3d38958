/*
 * Handles item taps by building the file path of the tapped image from the activity's directory
 * and name array, loading it, and passing it to the activity to zoom.
 */
package com.elderio.activity;

import android.view.View;
import android.widget.AdapterView;

class AllFakeImageClickListener implements AdapterView.OnItemClickListener {
    final AllFakeAttempImage activity;

    AllFakeImageClickListener(AllFakeAttempImage activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position indexes imageNames directly, so the adapter must list images in the same order
        // as that array.
        String imageString = this.activity.imageNames[position];
        String imgPath = this.activity.imageDir.getAbsolutePath() + "/" + imageString;
        this.activity.zoomImage(view, activity.imageLoader.loadBitmap("file://" + imgPath));
    }
}
