package com.views.drawing;

import android.view.MotionEvent;

/**
 * Turns touches into transforms of the shape under the first finger. One finger moves the shape;
 * two fingers move it by their midpoint, scale it by their distance and turn it by the angle of the
 * line between them. Each move is measured from the state at the start of the gesture, which is
 * taken again whenever the number of fingers changes.
 *
 * @param <T> the kind of shape the target holds
 */
public class TouchController<T> {
    // Below this finger distance (px) the distance is not used to scale, so a tiny start span does
    // not blow up the ratio.
    private static final float MIN_SPAN = 10f;

    private final TouchTarget target;
    private final TouchPoint touchPoint = new TouchPoint();
    private final ShapeTransform start = new ShapeTransform();
    private final ShapeTransform next = new ShapeTransform();
    private T selected;

    // gesture state at the start: finger count, their ids, midpoint, spans, distance, angle
    private int startCount;
    private int startId0, startId1;
    private float startMidX, startMidY, startSpanX, startSpanY, startDist, startAngle;

    public TouchController(TouchTarget target) {
        this.target = target;
    }

    /**
     * @return true for the events of a touch gesture (press, move, release, cancel, other
     * fingers), false for any other event
     */
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        touchPoint.set(event.getX(0), event.getY(0));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected = (T) target.findShape(touchPoint);
                target.bringToFront(selected, touchPoint);
                if (selected != null) {
                    anchor(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (selected != null) {
                    if (fingersChanged(event)) {
                        anchor(event);
                    } else {
                        move(event);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = null;
                return true;
            default:
                return false;
        }
    }

    private boolean fingersChanged(MotionEvent event) {
        int count = Math.min(event.getPointerCount(), 2);
        return count != startCount || event.getPointerId(0) != startId0
                || (count == 2 && event.getPointerId(1) != startId1)
                || event.getActionMasked() != MotionEvent.ACTION_MOVE;
    }

    /**
     * Reads the shape's current transform and the fingers' state as the base of the next moves.
     */
    private void anchor(MotionEvent event) {
        target.readTransform(selected, start);
        startCount = Math.min(event.getPointerCount(), 2);
        startId0 = event.getPointerId(0);
        startId1 = startCount == 2 ? event.getPointerId(1) : -1;
        startMidX = midX(event);
        startMidY = midY(event);
        startSpanX = spanX(event);
        startSpanY = spanY(event);
        startDist = (float) Math.hypot(startSpanX, startSpanY);
        startAngle = angle(event);
    }

    private void move(MotionEvent event) {
        float x = start.getX() + midX(event) - startMidX;
        float y = start.getY() + midY(event) - startMidY;
        float scale = start.getScale(), scaleX = start.getScaleX(), scaleY = start.getScaleY();
        float angle = start.getAngle();
        if (startCount == 2) {
            float spanX = spanX(event), spanY = spanY(event);
            float dist = (float) Math.hypot(spanX, spanY);
            if (startDist >= MIN_SPAN) {
                scale *= dist / startDist;
            }
            if (Math.abs(startSpanX) >= MIN_SPAN) {
                scaleX *= Math.abs(spanX / startSpanX);
            }
            if (Math.abs(startSpanY) >= MIN_SPAN) {
                scaleY *= Math.abs(spanY / startSpanY);
            }
            angle += angle(event) - startAngle;
        }
        next.set(x, y, start.hasScale(), scale, start.hasScaleXY(), scaleX, scaleY, start.hasAngle(), angle);
        target.applyTo(selected, next, touchPoint);
    }

    private static float midX(MotionEvent e) {
        return e.getPointerCount() > 1 ? (e.getX(0) + e.getX(1)) / 2f : e.getX(0);
    }

    private static float midY(MotionEvent e) {
        return e.getPointerCount() > 1 ? (e.getY(0) + e.getY(1)) / 2f : e.getY(0);
    }

    private static float spanX(MotionEvent e) {
        return e.getPointerCount() > 1 ? e.getX(1) - e.getX(0) : 0f;
    }

    private static float spanY(MotionEvent e) {
        return e.getPointerCount() > 1 ? e.getY(1) - e.getY(0) : 0f;
    }

    private static float angle(MotionEvent e) {
        return (float) Math.atan2(spanY(e), spanX(e));
    }
}
