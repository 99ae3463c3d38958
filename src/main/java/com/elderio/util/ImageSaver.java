/*
 * Stores bitmaps for AddMemoryActivity, which keeps the returned path as the image's tag.
 */
package com.elderio.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * Writes the picture as a PNG into the app's own storage and returns its absolute path, or null
     * when it cannot.
     */
    public String saveBitmap(Bitmap bitmap, Context context) {
        try {
            // createTempFile adds a unique part between "image" and ".png" and creates a new file,
            // so one save never overwrites another.
            File file = File.createTempFile("image", ".png", context.getFilesDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is ignored for PNG, which is lossless; a false return from compress
                // gives null.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
