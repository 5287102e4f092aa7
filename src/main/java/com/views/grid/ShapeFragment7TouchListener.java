package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracks drag and pinch state on the fragment: a drag moves the photo on the touch view and a
 * pinch scales it.
 */
class ShapeFragment7TouchListener implements View.OnTouchListener {
    final ShapeFragment7 fragment;

    ShapeFragment7TouchListener(ShapeFragment7 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // Masking drops the pointer index bits, so pointer down and up match whichever finger
        // caused them.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (this.fragment.callback != null) {
            this.fragment.callback.onStateChanged(true);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.touchMode = 1;
                this.fragment.lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.fragment.touchMode == 1) {
                    this.fragment.touchScreen.moveBy(event.getX() - this.fragment.lastPoint.x, event.getY() - this.fragment.lastPoint.y);
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }
                // After a finger lifts, the next move restarts the drag from the current position
                // so it does not jump.
                if (this.fragment.touchMode == 2) {
                    this.fragment.touchMode = 1;
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }
                if (this.fragment.touchMode == 3) {
                    // Both values are squared, so the ratio is the square of the span's change.
                    float newDist = this.fragment.getSpanSquared(event);
                    if (event.getPointerCount() > 1) {
                        this.fragment.touchScreen.scaleBy(newDist / this.fragment.lastDistance);
                    } else {
                        this.fragment.touchMode = 1;
                    }
                    this.fragment.lastDistance = newDist;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.touchMode = 2;
                break;
            // Any other action, a second finger going down among them, starts a pinch.
            default:
                this.fragment.lastDistance = this.fragment.getSpanSquared(event);
                this.fragment.touchMode = 3;
                this.fragment.computeMidpoint(this.fragment.midPoint, event);
                break;
        }
        // Returning false does not consume the event.
        return false;
    }
}
