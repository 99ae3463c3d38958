/*
 * Holds the colour and width a finished stroke was drawn with, so DrawingView can redraw it
 * unchanged later.
 */
package com.elderio.painting;

public class PaintStroke {
    private int color;
    private int width;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
