/*
 * Has no layout. It opens the image picker from onCreate and finishes as soon as any result comes
 * back. On success the picked image is decoded and set as the background of the static
 * PaintingDialog.drawingLayout, so that view must already exist when this activity starts.
 */
package com.elderio.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;

import com.elderio.painting.PaintingDialog;

import java.io.IOException;
import java.io.InputStream;

/**
 * The painting's background image: the picked image becomes the background of
 * PaintingDialog.drawingLayout.
 */
public class TrunculateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick goes straight to finish.
        if (resultCode == RESULT_OK && data != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                PaintingDialog.drawingLayout.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)));
            } catch (IOException e) {
                // When the stream cannot be opened, the background stays as it was and the
                // activity still finishes.
                Log.e("exception", e.getMessage());
            }
        }
        finish();
    }
}
