/*
 * Turns touch events into moveBy and scaleBy calls on the fragment's touch view, and calls the
 * fragment's listener with true on every event. Each drag delta and pinch ratio is measured
 * against values the previous event left on the fragment.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracks a one-finger drag and a two-finger pinch. All gesture state lives on the fragment, which
 * attaches this handler to its first image view.
 */
class FiveImageTouchHandlerB implements View.OnTouchListener {

    final FiveImageFragmentB fragment;

    FiveImageTouchHandlerB(FiveImageFragmentB fragment)
    {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(fragment.listener != null)
            fragment.listener.onStateChanged(true);
        PointF dragPoint = null;
        int action;
        // Masking drops the pointer index, so a second finger matches ACTION_POINTER_DOWN or
        // ACTION_POINTER_UP.
        action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // mode: 1 = dragging, 2 = a pointer went up, 3 = pinch zoom
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                fragment.mode = 1;
                PointF downPoint = fragment.lastPoint;
                float downX = motionEvent.getX();
                float downY = motionEvent.getY();
                downPoint.set(downX, downY);
                break;

            // Any lift or a cancel sets mode 2, so the next move re-anchors instead of continuing
            // a drag or pinch.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.mode = 2;
                break;

            case MotionEvent.ACTION_MOVE:
                if(fragment.mode == 1)
                {
                    dragPoint = fragment.lastPoint;
                    // Moves by the change since the previous event: lastPoint (100, 100) and a
                    // touch at (110, 95) give moveBy(10, -5).
                    fragment.touchScreen.moveBy(motionEvent.getX() - fragment.lastPoint.x, motionEvent.getY() - fragment.lastPoint.y);
                    float moveX = motionEvent.getX();
                    float moveY = motionEvent.getY();
                    dragPoint.set(moveX, moveY);
                }
                // Checked after the drag branch, so the first move after a lift only re-anchors
                // lastPoint and moves nothing.
                if(fragment.mode == 2)
                {
                    fragment.mode = 1;
                    PointF resumePoint = fragment.lastPoint;
                    float resumeX = motionEvent.getX();
                    float resumeY = motionEvent.getY();
                    resumePoint.set(resumeX, resumeY);
                }
                if(fragment.mode == 3)
                {
                    // The scale is a ratio of squared spans: fingers going from 100 to 200 px
                    // apart give 40000 / 10000 = 4.
                    float distance = fragment.distanceSquared(motionEvent);
                    float scale = distance / fragment.lastDistance;
                    if(motionEvent.getPointerCount() > 1)
                        fragment.touchScreen.scaleBy(scale);
                    else
                        fragment.mode = 1;
                    fragment.lastDistance = distance;
                }
                break;

            // Any other action, such as a second finger going down, starts a pinch; lastDistance
            // is set together with mode 3, so the ratio above always has a baseline from this
            // gesture.
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_POINTER_DOWN:
            default:
                fragment.lastDistance = fragment.distanceSquared(motionEvent);
                fragment.angle = FiveImageFragmentB.pointerAngle(fragment, motionEvent);
                fragment.mode = 3;
                PointF mid = fragment.midPoint;
                fragment.computeMidpoint(mid, motionEvent);
                break;
        }
        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }
}
