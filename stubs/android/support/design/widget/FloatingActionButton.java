// Stand-in for the design library's FloatingActionButton: the real one is served only as an AAR and
// wants an AppCompat theme, so a plain button with a word does its part.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Extends Button here, whereas the design library's FloatingActionButton is an ImageButton.
 */
public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
