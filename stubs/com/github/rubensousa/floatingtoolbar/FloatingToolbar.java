// Stand-in for the FloatingToolbar library view under the obfuscated names that the code calls (no
// registry serves it): one button per item of the menu that its layout names, shown and hidden by the
// attached fab.
package com.github.rubensousa.floatingtoolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.intimejournalsecret.R;

public class FloatingToolbar extends LinearLayout {
    public interface a_2 {
        void a(MenuItem item);

        void b(MenuItem item);
    }

    private a_2 listener;

    public FloatingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.FloatingToolbar);
        Menu menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(values.getResourceId(R.styleable.FloatingToolbar_floatingMenu, 0), menu);
        values.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Button button = new Button(context);
            button.setText(item.getTitle());
            button.setOnClickListener(v -> listener.a(item));
            button.setOnLongClickListener(v -> {
                listener.b(item);
                return true;
            });
            addView(button);
        }
    }

    public void setClickListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(FloatingActionButton fab) {
        // Here each fab click flips visibility at once, while the library's toolbar animates out
        // of the fab.
        fab.setOnClickListener(v -> setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE));
    }
}
