/*
 * Collects the tag string of every child in AddMemoryActivity's static image container and opens
 * ShowAllImageViewPager with that list and isDisplay set to 1.
 */
package com.elderio.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class AddMemoryShowImagesListener implements View.OnClickListener {
    final AddMemoryActivity activity;

    AddMemoryShowImagesListener(AddMemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> imagePaths = new ArrayList<>();
        for (int i = 0; i < AddMemoryActivity.imageContainer.getChildCount(); i++) {
            // The list follows child index order, so each path's position matches the index of its
            // view in the container.
            imagePaths.add(AddMemoryActivity.imageContainer.getChildAt(i).getTag().toString());
        }
        Intent intent = new Intent(this.activity, ShowAllImageViewPager.class);
        intent.putExtra("all_image_path", imagePaths);
        intent.putExtra("isDisplay", 1);
        this.activity.startActivity(intent);
    }
}
