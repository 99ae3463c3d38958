/*
 * Freehand drawing surface: touch events build a smoothed Path, and each finished path is stored
 * with its own colour and width. onDraw repaints the background bitmap, then every stored stroke,
 * then the stroke in progress. Background colour is painted once into the off-screen bitmap, while
 * strokes are redrawn each frame from the list, so undo only has to drop a path from that list.
 * Brush colour is a static field shared by all instances.
 */
package com.elderio.painting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class DrawingView extends View {

    /**
     * Minimum movement in pixels along either axis before a move event extends the path; smaller
     * moves are ignored.
     */
    private static final float TOUCH_TOLERANCE = 8;
    private float lastX, lastY;
    public static int brushColor;
    private int strokeWidth;
    private Context context;
    private Path currentPath;
    private Paint strokePaint, bitmapPaint;
    /**
     * Finished strokes in drawing order; each has a PaintStroke entry in strokeStyles holding the
     * colour and width it was drawn with.
     */
    private ArrayList<Path> strokes = new ArrayList<>();
    private ArrayList<Path> undoneStrokes = new ArrayList<>();
    private Bitmap bitmap;
    private Canvas canvas;
    private HashMap<Path, PaintStroke> strokeStyles = new HashMap<>();

    public DrawingView(Context context, int width, int height) {
        super(context);
        this.context = context;

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0x0FF00000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(10f);

        currentPath = new Path();
        // The bitmap is sized by the caller rather than by layout, so it covers exactly width by
        // height pixels.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        brushColor = Color.BLACK;
        this.strokeWidth = 10;
    }

    public void setBrushColor(int brushColor) {
        DrawingView.brushColor = brushColor;
    }

    public DrawingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setPaintBackgrond(int color) {
        // Painted into the bitmap, so the colour sits under every stroke and is not removed by
        // undo.
        canvas.drawColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

        for (Path path :
                strokes) {
            //set color and stroke width
            strokePaint.setColor(strokeStyles.get(path).getColor());
            // Each stored stroke uses its own saved colour and width, so later brush changes do
            // not restyle it.
            strokePaint.setStrokeWidth(strokeStyles.get(path).getWidth());
            canvas.drawPath(path, strokePaint);
        }

        // The in-progress stroke uses the current settings; this also leaves strokePaint on
        // brushColor, which touchUp reads back.
        strokePaint.setColor(DrawingView.brushColor);
        strokePaint.setStrokeWidth(this.strokeWidth);
        canvas.drawPath(currentPath, strokePaint);
    }

    private void touchStart(float x, float y) {
        currentPath.reset();
        currentPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void touchMove(float x, float y) {
        float deltaX = Math.abs(x - lastX);
        float deltaY = Math.abs(y - lastY);

        if (deltaX >= TOUCH_TOLERANCE || deltaY >= TOUCH_TOLERANCE) {
            // Curves toward the midpoint with the previous point as control, e.g. last (0,0) and
            // touch (10,4) ends the quad at (5,2); a touch at (5,5) moves less than 8 on both axes
            // and is dropped.
            currentPath.quadTo(lastX, lastY,
                    (x + lastX) / 2,
                    (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void touchUp() {
        PaintStroke stroke = new PaintStroke();
        // Colour comes from strokePaint, which each onDraw pass ends by setting to brushColor.
        stroke.setColor(strokePaint.getColor());
        stroke.setWidth(this.strokeWidth);

        // Closes the path at the last accepted point, not at the lift position.
        currentPath.lineTo(lastX, lastY);
        strokes.add(currentPath);
        strokeStyles.put(currentPath, stroke);
        // A new Path is needed because the finished one is now held in strokes and keyed in
        // strokeStyles; reusing it would rewrite the saved stroke.
        currentPath = new Path();
        currentPath.reset();

        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                break;
        }
        // Consuming every event keeps move and up events arriving after the down.
        return true;
    }

    public void undo() {
        if (strokes.size() > 0) {
            // Moves the newest stroke to undoneStrokes while its strokeStyles entry stays; with no
            // strokes nothing happens.
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void setStrokeSize(int progress) {
        // Affects only the current and future strokes; stored strokes keep their own width.
        strokePaint.setStrokeWidth(progress);
        this.strokeWidth = progress;
        invalidate();
    }
}
