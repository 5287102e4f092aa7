package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Touch handler for firstImage. It drives the shared mode field and zooms touchView while two
 * pointers move.
 */
class ShapeTouchListener2 implements ImageView.OnTouchListener {
    final PorterShapeFragment2 fragment;
    final PorterShapeFragment2 outer;

    ShapeTouchListener2(final PorterShapeFragment2 fragment, final PorterShapeFragment2 outer) {
        this.fragment = fragment;
        this.outer = outer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (outer.listener != null) {
            outer.listener.onStateChanged(true);
        }
        // Masking strips the pointer index, so a second finger's down or up matches regardless of
        // which finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // A first finger always starts in drag mode, whatever mode was left from an earlier
            // gesture.
            case MotionEvent.ACTION_DOWN:
                outer.mode = 1;
                outer.lastPoint.set(event.getX(), event.getY());
            break;
            case MotionEvent.ACTION_MOVE:
                if (outer.mode == 1) {
                    ImageView image = outer.firstImage;
                    outer.touchView.moveBy(event.getX() - outer.lastPoint.x, event.getY() - outer.lastPoint.y);
                    outer.lastPoint.set(event.getX(), event.getY());
                }
                if (outer.mode == 2) {
                    outer.mode = 1;
                    outer.lastPoint.set(event.getX(), event.getY());
                }
                if (outer.mode == 3) {
                    float scale;
                    float newDistance = outer.distanceSquared(event);
                    // Both values are squared distances, and the ratio is taken against the
                    // previous move, so each zoom call carries only the change since the last
                    // event.
                    scale = newDistance / outer.lastDistance;
                    if (event.getPointerCount() > 1) {
                        outer.touchView.scaleBy(scale);
                        
                    }
                    else {
                        outer.mode = 1;
                    }
                    
                    outer.lastDistance = newDistance;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                outer.mode = 2;
                break;
            // Every other masked action lands here. It records the starting spacing, angle and
            // midpoint, then enters zoom mode.
            default:
                outer.lastDistance = outer.distanceSquared(event);
                outer.angle = outer.angleBetween(event);
                outer.mode = 3;
                outer.computeMidpoint(outer.midPoint, event);
                break;
        }
        // Returning false leaves the event to the view's own onTouchEvent.
        return false;
    }

}
