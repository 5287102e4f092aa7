/*
 * Turns touch events on the first grid cell into pan and pinch-zoom calls on the fragment's touch
 * screen, keeping all gesture state in Grid9Fragment's fields. A one-finger drag moves the image
 * by each step's delta. A pinch start records the squared spacing, and each later move scales by
 * how that spacing changed. Any lift puts mode at 2, so the next move only re-anchors.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class Grid9TouchListener implements View.OnTouchListener {
    final Grid9Fragment fragment;

    Grid9TouchListener(Grid9Fragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Runs on every event, before the action is decoded.
        if (fragment.callback != null) {
            fragment.callback.onToggle(true);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                fragment.mode = 1;
                fragment.lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (fragment.mode == 1) {
                    // moveBy gets the change since the previous event, not since the touch began.
                    fragment.touchScreen.moveBy(event.getX() - fragment.lastPoint.x, event.getY() - fragment.lastPoint.y);
                    fragment.lastPoint.set(event.getX(), event.getY());
                }

                // After a lift, the next move resets lastPoint without moving, so the image does
                // not jump by the gap to the remaining finger.
                if (fragment.mode == 2) {
                    fragment.mode = 1;
                    fragment.lastPoint.set(event.getX(), event.getY());
                }

                if (fragment.mode != 3)
                    break;
                float distanceSquared = fragment.distanceSquared(event);
                // This is a ratio of squared spacings: fingers moving from 200 to 100 pixels apart
                // give 10000 / 40000 = 0.25.
                float scalingFactor = distanceSquared / fragment.lastSpacing;
                if (event.getPointerCount() > 1) {
                    fragment.touchScreen.scaleBy(scalingFactor);
                } else {
                    fragment.mode = 1;
                }
                fragment.lastSpacing = distanceSquared;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.mode = 2;
                break;
            // Catches ACTION_POINTER_DOWN among other actions and records the start spacing, angle
            // and midpoint of the first two pointers.
            default:
                fragment.lastSpacing = fragment.distanceSquared(event);
                fragment.angle = fragment.rotationAngle(event);
                fragment.mode = 3;
                fragment.computeMidpoint(fragment.midPoint, event);
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }
}
