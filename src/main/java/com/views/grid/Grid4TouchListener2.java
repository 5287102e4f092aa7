/*
 * Turns touches on GridFragment4's first image view into dragging and scaling of its touch view,
 * with all gesture state kept in the fragment's fields. In touchMode 1 it moves by finger offsets.
 * In mode 3 it scales from the two-finger spread. Mode 2, set on lift or cancel, waits for the
 * next move to re-anchor.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class Grid4TouchListener2 implements View.OnTouchListener {
    final GridFragment4 fragment;

     Grid4TouchListener2(GridFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event, whatever its action, first reports a touched state when a listener is set.
        if (this.fragment.stateListener != null) {
            this.fragment.stateListener.onStateChanged(true);
        }
        // ACTION_MASK strips the pointer index bits, so a second finger going down arrives as
        // ACTION_POINTER_DOWN and lands in the default branch.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.touchMode = 1;
                this.fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.fragment.touchMode == 1) {
                    // Moves by the offset since the last event: lastPoint (100,100) and event
                    // (110,95) give moveBy(10,-5), and re-anchoring keeps each step incremental.
                    this.fragment.touchScreen.moveBy(motionEvent.getX() - this.fragment.lastPoint.x, motionEvent.getY() - this.fragment.lastPoint.y);
                    this.fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                // Checked after mode 1, so the first move after a lift only re-anchors lastPoint
                // and switches to mode 1, with no jump from the stale point.
                if (this.fragment.touchMode == 2) {
                    this.fragment.touchMode = 1;
                    this.fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                if (this.fragment.touchMode == 3) {
                    float computeDistanceSquared = this.fragment.computeDistanceSquared(motionEvent);
                    // A ratio of squared distances: fingers going from 100 to 110 pixels apart
                    // give 12100/10000 = 1.21.
                    float scale = computeDistanceSquared / this.fragment.lastDistance;
                    if (motionEvent.getPointerCount() > 1) {
                        this.fragment.touchScreen.scaleBy(scale);
                    } else {
                        this.fragment.touchMode = 1;
                    }
                    this.fragment.lastDistance = computeDistanceSquared;
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.touchMode = 2;
                break;
            default:
                this.fragment.lastDistance = this.fragment.computeDistanceSquared(motionEvent);
                this.fragment.angle = this.fragment.computeAngle(motionEvent);
                this.fragment.touchMode = 3;
                this.fragment.computeMidpoint(this.fragment.midPoint, motionEvent);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
