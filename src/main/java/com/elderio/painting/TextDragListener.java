/*
 * Lets the user drag the placed text label with one finger.
 */
package com.elderio.painting;

import android.view.MotionEvent;
import android.view.View;

class TextDragListener implements View.OnTouchListener {
    final PaintingDialog dialog;

    TextDragListener(PaintingDialog dialog) {
        this.dialog = dialog;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Centres the view on the finger's raw screen position, e.g. a 200-pixel-wide label at
            // raw x 500 gets x 400.
            v.setX(event.getRawX() - v.getWidth() / 2.0f);
            v.setY(event.getRawY() - v.getHeight() / 2.0f);
        }
        // Returning true for every action keeps later move events coming to this listener.
        return true;
    }
}
