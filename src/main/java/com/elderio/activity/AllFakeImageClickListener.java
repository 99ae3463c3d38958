package com.elderio.activity;

import android.view.View;
import android.widget.AdapterView;

class AllFakeImageClickListener implements AdapterView.OnItemClickListener {
    final AllFakeAttempImage image;

    AllFakeImageClickListener(AllFakeAttempImage image2) {
        this.image = image2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
        String imageString = this.image.imageNames[position];
        String imgPath = this.image.imageDir.getAbsolutePath() + "/" + imageString;
        this.image.zoomImage(arg1, image.imageLoader.loadBitmap("file://" + imgPath));
    }
}
