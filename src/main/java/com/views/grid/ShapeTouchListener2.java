/*
 * Pans or scales PorterShapeFragment2's TouchView9 from touches on its first image view, keeping
 * all gesture state in the fragment's fields. One pointer drags by the change since lastPoint; an
 * action not handled explicitly, such as a second pointer going down, records spacing, angle and
 * midpoint and enters zoom mode, after which moves scale by the ratio of squared spacings. Any
 * lift or cancel sets mode 2, so the next move restarts the drag from where the finger is.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ShapeTouchListener2 implements View.OnTouchListener {
    final PorterShapeFragment2 fragment;

    ShapeTouchListener2(final PorterShapeFragment2 fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event, plain moves included, reports true to the listener.
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                fragment.mode = 1;
                fragment.lastPoint.set(event.getX(), event.getY());
            break;
            case MotionEvent.ACTION_MOVE:
                if (fragment.mode == 1) {
                    fragment.touchView.moveBy(event.getX() - fragment.lastPoint.x, event.getY() - fragment.lastPoint.y);
                    fragment.lastPoint.set(event.getX(), event.getY());
                }
                // Mode 2 only re-anchors lastPoint without moving, so the finger left after a
                // pinch causes no jump.
                if (fragment.mode == 2) {
                    fragment.mode = 1;
                    fragment.lastPoint.set(event.getX(), event.getY());
                }
                if (fragment.mode == 3) {
                    float scale;
                    float newDistance = fragment.distanceSquared(event);
                    // A ratio of squared spacings: going from 100 to 200 pixels apart gives 40000
                    // / 10000 = 4, so scaleBy receives 4 rather than 2.
                    scale = newDistance / fragment.lastDistance;
                    // With a single pointer left, zoom falls back to drag mode and the view is not
                    // scaled.
                    if (event.getPointerCount() > 1) {
                        fragment.touchView.scaleBy(scale);
                        
                    }
                    else {
                        fragment.mode = 1;
                    }
                    
                    fragment.lastDistance = newDistance;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.mode = 2;
                break;
            // Reached for other masked actions such as a second pointer going down; the helpers
            // read pointer index 1, so two pointers are needed here.
            default:
                fragment.lastDistance = fragment.distanceSquared(event);
                fragment.angle = fragment.angleBetween(event);
                fragment.mode = 3;
                fragment.computeMidpoint(fragment.midPoint, event);
                break;
        }
        // Returning false lets the view's own onTouchEvent handle the event too.
        return false;
    }

}
