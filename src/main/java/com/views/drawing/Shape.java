package com.views.drawing;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Something DrawingView holds over its strokes: a centre, a scale per axis and an angle in
 * radians.
 */
public abstract class Shape {
    protected float x;
    protected float y;
    protected float scaleX = 1f;
    protected float scaleY = 1f;
    protected float angle;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }

    /**
     * Places the shape unscaled and unturned with its centre at x, y.
     */
    public void load(Context context, float x, float y) {
        this.x = x;
        this.y = y;
        scaleX = 1f;
        scaleY = 1f;
        angle = 0f;
    }

    public abstract void draw(Canvas canvas);
}
