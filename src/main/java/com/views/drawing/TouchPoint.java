package com.views.drawing;

/**
 * A touch position, as TouchController hands it to its TouchTarget: the first finger's position.
 */
public class TouchPoint {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Copies the position of another point.
     */
    public void set(TouchPoint other) {
        set(other.x, other.y);
    }
}
