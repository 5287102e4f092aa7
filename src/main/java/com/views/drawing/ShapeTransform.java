package com.views.drawing;

/**
 * A shape's position, scale and angle (radians). The has-flags tell which of the values apply:
 * one scale for both axes, separate x and y scales, and the angle.
 */
public class ShapeTransform {
    private float x;
    private float y;
    private boolean hasScale;
    private float scale = 1f;
    private boolean hasScaleXY;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private boolean hasAngle;
    private float angle;

    public void set(float x, float y, boolean hasScale, float scale, boolean hasScaleXY, float scaleX,
                    float scaleY, boolean hasAngle, float angle) {
        this.x = x;
        this.y = y;
        this.hasScale = hasScale;
        this.scale = scale;
        this.hasScaleXY = hasScaleXY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.hasAngle = hasAngle;
        this.angle = angle;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean hasScale() {
        return hasScale;
    }

    public float getScale() {
        return scale;
    }

    public boolean hasScaleXY() {
        return hasScaleXY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean hasAngle() {
        return hasAngle;
    }

    public float getAngle() {
        return angle;
    }
}
