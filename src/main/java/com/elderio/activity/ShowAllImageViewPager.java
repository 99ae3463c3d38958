/*
 * Builds a ViewPager in code, without a layout, and fills it with an ImagePathAdapter over the
 * passed paths. The page change listener keeps currentPosition and the title in step with the page
 * shown. The menu and its confirmation are built separately from the pager; the confirmation's ok
 * and cancel are handled by listener classes that get this activity.
 */
package com.elderio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.a.o;
import android.view.Menu;
import android.view.MenuItem;

import com.elderio.adapter.ImagePathAdapter;
import com.intimejournalsecret.R;

import java.util.List;

/**
 * Pages through the images of the extra all_image_path; with isDisplay 1 the image shown can be
 * deleted.
 */
public class ShowAllImageViewPager extends Activity {
    List<String> imagePaths;
    /**
     * Index of the page shown, counted from 0. The first page is shown first, so 0 is correct
     * before any page change.
     */
    int currentPosition = 0;
    ImagePathAdapter adapter;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unchecked cast: the extra must hold a serializable List of path strings.
        imagePaths = (List<String>) getIntent().getSerializableExtra("all_image_path");
        viewPager = new ViewPager(this);
        adapter = new ImagePathAdapter(this, imagePaths);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Index 2, the third page, shows as "3 / n".
                setTitle(position + 1);
            }
        });
        setContentView(viewPager);
        setTitle(1);
    }

    /**
     * Shows which image of how many is shown; number counts from 1.
     */
    @Override
    public void setTitle(int number) {
        // Activity's own setTitle(int) takes a string resource id. This override replaces it, so
        // for example number 3 with five paths shows "3 / 5".
        setTitle(number + " / " + imagePaths.size());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getIntExtra("isDisplay", 0) == 1) {
            // The same string resource serves as both the item id and its title.
            menu.add(0, R.string.delete, 0, R.string.delete);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new o.a_2(this).b(R.string.delete_image)
                .a(android.R.string.ok, new ShowAllImageDeleteListener(this))
                .b(android.R.string.cancel, new ShowAllImageDismissListener(this))
                .c();
        return true;
    }
}
