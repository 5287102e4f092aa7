package com.views.drawing;

/**
 * What a TouchController moves: it finds the shape under a touch, brings it to the front, reports
 * its current transform and takes the new one.
 */
public interface TouchTarget {

    /**
     * The shape under the touch point, or null when there is none.
     */
    Object findShape(TouchPoint touchPoint);

    /**
     * Called on each press with the shape found there, which is null when there is none.
     */
    void bringToFront(Object shape, TouchPoint touchPoint);

    /**
     * Writes the shape's current position, scale and angle into the transform.
     */
    void readTransform(Object shape, ShapeTransform transform);

    boolean canSelect(TouchPoint touchPoint, Object shape);

    /**
     * Gives the shape its new transform; true when it took it.
     */
    boolean applyTo(Object shape, ShapeTransform transform, TouchPoint touchPoint);
}
