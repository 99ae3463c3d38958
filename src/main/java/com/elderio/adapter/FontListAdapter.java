/*
 * Rows come from super.getView as simple_list_item_1 text views, and only their typeface is
 * changed. Positions 0 to 3 take the system typefaces and positions 4 to 9 load the asset fonts,
 * so the two arrays together cover ten rows.
 */
package com.elderio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Each row shows its text in the typeface that FontItemClickListener applies for that position.
 */
public class FontListAdapter extends ArrayAdapter<String> {
    private static final Typeface[] SYSTEM_FONTS = {Typeface.DEFAULT, Typeface.SERIF, Typeface.SANS_SERIF, Typeface.MONOSPACE};
    private static final String[] ASSET_FONTS = {"fonts/1.ttf", "fonts/2.TTF", "fonts/3.ttf", "fonts/4.TTF", "fonts/5.ttf", "fonts/6.ttf"};

    public FontListAdapter(List<String> items, Context context) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTypeface(position < 4 ? SYSTEM_FONTS[position]
                : Typeface.createFromAsset(getContext().getAssets(), ASSET_FONTS[position - 4]));
        return row;
    }
}
