/*
 * Turns touches into drags and pinch zooms of the TouchView9 in Snap3dFragment1, keeping gesture
 * state in the fragment's fields between calls.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class Snap3dFragment1TouchListener implements View.OnTouchListener{

    final Snap3dFragment1 fragment;

    Snap3dFragment1TouchListener(Snap3dFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {


        // The state listener hears true on every event, whatever the action is.
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
        // mode: 1 = one-finger drag, 2 = a finger was lifted, 3 = two-finger pinch
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                fragment.mode = 1;
                fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                break;
            case MotionEvent.ACTION_MOVE:

                // A drag moves the image by the change since the last event: a finger going from
                // (100, 200) to (104, 195) shifts the image by (4, -5).
                if (fragment.mode == 1) {
                    fragment.touchView.moveBy(motionEvent.getX() - fragment.lastPoint.x, motionEvent.getY() - fragment.lastPoint.y);

                    fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                }

                // This runs after the drag check, so the first move after a finger lifts only
                // rebases lastPoint on the remaining finger, and the image doesn't jump.
                if (fragment.mode == 2) {
                    fragment.mode = 1;
                    fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                if (fragment.mode == 3) {
                    float squaredSpacing = fragment.squaredSpacing(motionEvent);

                    if (motionEvent.getPointerCount() > 1) {
                        // The factor is a ratio of squared spacings: fingers going from 100 to 110
                        // px apart scale the image by 12100 / 10000 = 1.21.
                        fragment.touchView.scaleBy(squaredSpacing / fragment.lastDistance);

                    } else {
                        fragment.mode = 1;
                    }
                    fragment.lastDistance = squaredSpacing;
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Sets the baseline spacing for the first scale step of the pinch.
                fragment.lastDistance = fragment.squaredSpacing(motionEvent);
                fragment.angle = fragment.rotationAngle(motionEvent);
                fragment.mode = 3;
                fragment.computeMidpoint(fragment.midPoint, motionEvent);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                fragment.mode = 2;
                break;
        }
        // Returning false lets the event go on to the view's own onTouchEvent.
        return false;
    }
}
