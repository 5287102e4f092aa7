package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the finger mode on the fragment and scales touchScreen by the change in squared finger
 * spacing.
 */
class Snap3dFragment6TouchListener implements View.OnTouchListener {
    final Snap3dFragment6 fragment;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Every event reports activity, whatever its action.
        if (fragment.callback != null) {
            fragment.callback.onActiveChanged(true);
        }
        // Masking drops the pointer index bits.
        switch (motionevent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                fragment.mode = Snap3dFragment6.DRAG;
                fragment.lastPoint.set(motionevent.getX(), motionevent.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.mode = Snap3dFragment6.POINTER_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                if (fragment.mode == Snap3dFragment6.DRAG) {
                    fragment.touchScreen.moveBy(motionevent.getX() - fragment.lastPoint.x, motionevent.getY() - fragment.lastPoint.y);
                    fragment.lastPoint.set(motionevent.getX(), motionevent.getY());
                }
                // A move after a pointer lifts resumes dragging from the current position.
                if (fragment.mode == Snap3dFragment6.POINTER_UP) {
                    fragment.mode = Snap3dFragment6.DRAG;
                    fragment.lastPoint.set(motionevent.getX(), motionevent.getY());
                }
                if (fragment.mode == 3) {
                    float curDist = fragment.distanceSquared(motionevent);
                    // This is a ratio of squared spacings. Fingers 100 px apart moving to 110 px
                    // give 12100 / 10000 = 1.21.
                    float d = curDist / fragment.previousDistance;

                    // With one finger left, scaling stops and the mode falls back to drag.
                    if (motionevent.getPointerCount() > 1)
                        fragment.touchScreen.scaleBy(d);
                    else
                        fragment.mode = Snap3dFragment6.DRAG;
                    // Stored on each move, so every scale step is relative to the previous event.
                    fragment.previousDistance = curDist;
                }
                break;
            default:
                // any other action starts the two-finger mode (3)
                fragment.previousDistance = fragment.distanceSquared(motionevent);
                fragment.angle = fragment.angleBetween(motionevent);
                fragment.mode = 3;
                fragment.setMidpoint(fragment.midPoint, motionevent);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    Snap3dFragment6TouchListener(Snap3dFragment6 fragment) {
        this.fragment = fragment;
    }
}
