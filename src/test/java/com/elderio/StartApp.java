/*
 * Renders the splash screen without a device: Robolectric builds SplashActivity, the decor view is
 * drawn into a bitmap of its own size, and the bitmap is written out as a PNG.
 */
package com.elderio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elderio.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's example, not a test: starts the launcher SplashActivity and saves the screen it
 * shows as target/splash.png. Run it with mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // setup runs create, start and resume and makes the activity visible, so the decor view
        // has been laid out and has a size to draw at.
        View screen = Robolectric.buildActivity(SplashActivity.class).setup().get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory the test runs in.
        try (FileOutputStream out = new FileOutputStream("target/splash.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
