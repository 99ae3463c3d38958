/*
 * Shows the pictures in the fake_attempts folder as a grid of 200 by 200 thumbnails and zooms one
 * of them to full screen. onCreate creates the folder before refreshImages lists it. imageNames is
 * shared by the adapter and the click listeners, and refreshImages rebuilds both from the folder,
 * so it has to run again whenever files change. zoomImage keeps the running animation in
 * currentAnimator so that a new zoom can cancel the old one first.
 */
package com.elderio.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.elderio.util.ImageLoader;
import com.intimejournalsecret.R;

import java.io.File;

/**
 * The pictures of fake unlock attempts, kept in files/fake_attempts of the app's own storage.
 */
public class AllFakeAttempImage extends Activity {
    File imageDir;
    String[] imageNames;
    ImageLoader imageLoader = new ImageLoader();
    Animator currentAnimator;
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_fake);
        imageDir = new File(getFilesDir(), "fake_attempts");
        imageDir.mkdirs();
        grid = findViewById(R.id.fake_grid);
        grid.setOnItemClickListener(new AllFakeImageClickListener(this));
        grid.setOnItemLongClickListener(new AllFakeImageLongClickListener(this));
        refreshImages();
    }

    void refreshImages() {
        // File.list returns bare names in no fixed order; getView rebuilds the full path from
        // imageDir.
        imageNames = imageDir.list();
        // Resource id 0 is passed because getView builds its own views and never inflates one.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, imageNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView thumb = new ImageView(getContext());
                thumb.setLayoutParams(new AbsListView.LayoutParams(200, 200));
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumb.setImageBitmap(imageLoader.loadBitmap("file://" + imageDir.getAbsolutePath() + "/" + imageNames[position]));
                return thumb;
            }
        });
    }

    /**
     * Enlarges the picture from its thumbnail's bounds to the whole screen; a click on it zooms back.
     */
    void zoomImage(View thumb, Bitmap bitmap) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        ImageView expanded = findViewById(R.id.expanded_image);
        expanded.setImageBitmap(bitmap);
        Rect start = new Rect();
        Rect end = new Rect();
        Point offset = new Point();
        // Both rects start in screen coordinates. Subtracting the root's offset moves them into
        // fake_root's coordinates, which are the values the X and Y animations below run through.
        thumb.getGlobalVisibleRect(start);
        findViewById(R.id.fake_root).getGlobalVisibleRect(end, offset);
        start.offset(-offset.x, -offset.y);
        end.offset(-offset.x, -offset.y);
        // Example: a thumbnail 200 px wide and a root 1000 px wide give a scale of 0.2, so the
        // expanded view starts at a fifth of its size. Only the widths are compared, so the same
        // factor serves both axes.
        float scale = (float) start.width() / end.width();
        // The thumbnail is hidden while its enlarged copy covers the screen; it is handed to the
        // zoom-back listener below.
        thumb.setAlpha(0f);
        expanded.setVisibility(View.VISIBLE);
        // With the pivot at the top-left corner, scaling keeps that corner fixed. Animating X and
        // Y from start to end then moves that corner from the thumbnail's corner to the root's
        // corner.
        expanded.setPivotX(0f);
        expanded.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(expanded, View.X, start.left, end.left))
                .with(ObjectAnimator.ofFloat(expanded, View.Y, start.top, end.top))
                .with(ObjectAnimator.ofFloat(expanded, View.SCALE_X, scale, 1f))
                .with(ObjectAnimator.ofFloat(expanded, View.SCALE_Y, scale, 1f));
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AllFakeAnimationEndListener(this));
        set.start();
        currentAnimator = set;
        expanded.setOnClickListener(new AllFakeImageZoomListener(this, expanded, start, scale, thumb));
    }
}
