/*
 * cells and chosen together hold the pattern being drawn: cells keeps the order, and chosen marks
 * which of the nine dots, indexed row*3+column, are already taken, so no dot is used twice.
 * onTouchEvent updates both and calls invalidate. onDraw paints the joining lines first and the
 * dots over them. x and y map a column or row to the centre of its third of the view.
 */
package com.elderio.locks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pattern of dots. A drag over the dots joins them; on release the callback gets the cells in
 * the order drawn and their numbers 1-9 as the pattern.
 */
public class MaterialLockView extends View {

    public static class Cell {
        public final int row;
        public final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public static class PatternCallback {
        /**
         * Empty by default, so a subclass overrides only this method.
         */
        public void onPatternComplete(List<Cell> cells, String pattern) {
        }
    }

    private final List<Cell> cells = new ArrayList<>();
    private final boolean[] chosen = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PatternCallback callback;

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width matters only for the lines, since the circles are drawn with the
        // default fill style.
        paint.setStrokeWidth(8);
    }

    public void setCallback(PatternCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.BLUE);
        // Starting at 1 draws one segment for each consecutive pair; with fewer than two cells
        // nothing is drawn.
        for (int i = 1; i < cells.size(); i++) {
            Cell from = cells.get(i - 1), to = cells.get(i);
            canvas.drawLine(x(from.column), y(from.row), x(to.column), y(to.row), paint);
        }
        for (int i = 0; i < 9; i++) {
            paint.setColor(chosen[i] ? Color.BLUE : Color.GRAY);
            // The radius is a sixth of a column's width: 16.7 px on a view 300 px wide.
            canvas.drawCircle(x(i % 3), y(i / 3), getWidth() / 18f, paint);
        }
    }

    private float x(int column) {
        // Example: a width of 300 gives centres at 50, 150 and 250 for columns 0, 1 and 2.
        return (column + 0.5f) * getWidth() / 3;
    }

    private float y(int row) {
        return (row + 0.5f) * getHeight() / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch starts a new pattern; later move and up events add to it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cells.clear();
            java.util.Arrays.fill(chosen, false);
        }
        // The cast truncates toward zero, so a touch just left of the view, for example x -10 on a
        // width of 300, still maps to column 0. The distance check below then rejects it, because
        // it is 60 px from the centre.
        int column = (int) (event.getX() * 3 / getWidth());
        int row = (int) (event.getY() * 3 / getHeight());
        // A dot is taken only inside a circle of radius width/9 around its centre, 33.3 px on a
        // view 300 px wide, so dragging through the gap between dots adds nothing.
        if (column >= 0 && column < 3 && row >= 0 && row < 3 && !chosen[row * 3 + column]
                && Math.hypot(event.getX() - x(column), event.getY() - y(row)) < getWidth() / 9f) {
            chosen[row * 3 + column] = true;
            cells.add(new Cell(row, column));
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !cells.isEmpty()) {
            StringBuilder pattern = new StringBuilder();
            for (Cell cell : cells) {
                // Dots are numbered 1 to 9 row by row, so top-left, centre, bottom-right gives
                // "159".
                pattern.append(cell.row * 3 + cell.column + 1);
            }
            // The cells are copied because the next ACTION_DOWN clears the list. setCallback must
            // have been called before a drag completes, since the callback is used here without a
            // null check.
            callback.onPatternComplete(new ArrayList<>(cells), pattern.toString());
        }
        invalidate();
        return true;
    }
}
