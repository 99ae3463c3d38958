/*
 * Turns a uri string into a bitmap by decoding the file at its path, as AllFakeAttempImage does
 * for each thumbnail.
 */
package com.elderio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class ImageLoader {

    /**
     * Decodes the file that a file:// uri names.
     */
    public Bitmap loadBitmap(String uri) {
        return BitmapFactory.decodeFile(Uri.parse(uri).getPath());
    }
}
