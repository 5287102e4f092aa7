/*
 * Pans and scales the touch view of a Snap3dFragment1 from raw touch events. The gesture is kept
 * between calls in the fragment's mode, lastPoint and lastDistance fields, and the fragment's
 * listener is told about every event before the action is examined.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Runs the same gesture states as the grid listeners, using Snap3dFragment1's mode field. Mode 1
 * is one pointer, 2 means a pointer went up, and 3 is a pinch.
 */
class GridTouchListener implements View.OnTouchListener {
final Snap3dFragment1 fragment;
    GridTouchListener(Snap3dFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The listener may be null; when set, it gets onStateChanged(true) for every action.
        if (this.fragment.listener != null) {
            this.fragment.listener.onStateChanged(true);
        }
        // Masking with 0xFF drops the pointer-index bits. Anything other than down (0), move (2),
        // pointer up (1, 6) or cancel (3) starts a pinch.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.mode = 1;
                this.fragment.lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Mode 0, before any down, matches none of these branches, so such moves are
                // dropped.
                if (this.fragment.mode == 1) {
                    this.fragment.touchView.moveBy(event.getX() - this.fragment.lastPoint.x, event.getY() - this.fragment.lastPoint.y);
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }

                // Because this comes after the mode-1 check, the re-anchoring move pans nothing
                // and the view does not jump toward the finger that stayed down.
                if (this.fragment.mode == 2) {
                    this.fragment.mode = 1;
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }

                if (this.fragment.mode == 3) {
                    float squaredSpacing = this.fragment.squaredSpacing(event);
                    // Ratio of the new squaredSpacing result to the one stored at the previous
                    // step or at the pinch start.
                    float scale = squaredSpacing / this.fragment.lastDistance;
                    if (event.getPointerCount() > 1) {
                        this.fragment.touchView.scaleBy(scale);
                    } else {
                        // One pointer is left, so the next move is handled as a drag.
                        this.fragment.mode = 1;
                    }

                    // Updated every step, so each scale is relative to the previous event.
                    this.fragment.lastDistance = squaredSpacing;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.mode = 2;
                break;
            default:
                // Baseline that the first pinch move divides by.
                this.fragment.lastDistance = this.fragment.squaredSpacing(event);
                this.fragment.angle = this.fragment.rotationAngle(event);
                this.fragment.mode = 3;
                this.fragment.computeMidpoint(this.fragment.midPoint, event);
                break;
        }

        // false lets the view's own onTouchEvent see the event too.
        return false;
    }
}
