/*
 * Turns touches on the fragment's first image view into pan and pinch calls on its TouchView9. The
 * gesture state is kept in fields on the fragment so that it lasts between events.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class Snap3dFragment6TouchListener implements View.OnTouchListener {
    final Snap3dFragment6 fragment;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event, whatever its action, reports the fragment as active first.
        if (fragment.callback != null) {
            fragment.callback.onActiveChanged(true);
        }
        // Masking drops the pointer index, so a second finger's down or up maps to the plain
        // action code.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                fragment.mode = Snap3dFragment6.DRAG;
                fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                break;
            // Lifting any finger or cancelling sets POINTER_UP, so the next move re-anchors
            // instead of jumping.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.mode = Snap3dFragment6.POINTER_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans by the change since the last event and then moves the anchor; for example,
                // (10,10) followed by (15,12) pans by (5,2).
                if (fragment.mode == Snap3dFragment6.DRAG) {
                    fragment.touchScreen.moveBy(motionEvent.getX() - fragment.lastPoint.x, motionEvent.getY() - fragment.lastPoint.y);
                    fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                // This check runs after the DRAG block, so a move right after a lift only
                // re-anchors and switches to DRAG, and does not pan by the old gap.
                if (fragment.mode == Snap3dFragment6.POINTER_UP) {
                    fragment.mode = Snap3dFragment6.DRAG;
                    fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                }
                // The scale is the ratio of squared spacings, so a spacing going from 100 to 110
                // px gives 12100/10000 = 1.21. scaleBy is called only while more than one pointer
                // is down.
                if (fragment.mode == 3) {
                    float curDist = fragment.distanceSquared(motionEvent);
                    float scale = curDist / fragment.previousDistance;

                    if (motionEvent.getPointerCount() > 1)
                        fragment.touchScreen.scaleBy(scale);
                    else
                        fragment.mode = Snap3dFragment6.DRAG;
                    fragment.previousDistance = curDist;
                }
                break;
            // ACTION_POINTER_DOWN is among the actions that arrive here, and the spacing stored
            // here divides the first pinch move.
            default:
                // any other action starts the two-finger mode (3)
                fragment.previousDistance = fragment.distanceSquared(motionEvent);
                fragment.angle = fragment.angleBetween(motionEvent);
                fragment.mode = 3;
                fragment.setMidpoint(fragment.midPoint, motionEvent);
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
