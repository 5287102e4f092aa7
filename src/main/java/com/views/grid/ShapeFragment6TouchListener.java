/*
 * Converts touch events on ShapeFragment6's first image view into pans and scales of its
 * TouchView9, with the mode, anchor and span held in the fragment. A down starts a drag, moves pan
 * by their offset or scale by the squared-span ratio, a lift or cancel pauses, and any other
 * action, such as a second finger landing, begins a pinch by sampling span, angle and midpoint.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ShapeFragment6TouchListener implements View.OnTouchListener {
    final ShapeFragment6 fragment;

    ShapeFragment6TouchListener(ShapeFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // Dropping the pointer index bits lets any finger's down or up fall into a single case.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Every event, whatever its action, notifies the callback first.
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

                // Sits after the drag check, so a move following a lift only re-anchors and
                // resumes dragging without a pan, avoiding a jump from an old anchor.
                if (this.fragment.touchMode == 2) {
                    this.fragment.touchMode = 1;
                    this.fragment.lastPoint.set(event.getX(), event.getY());
                }
                if (this.fragment.touchMode == 3) {
                    float newDist = this.fragment.getSpanSquared(event);
                    // The scale step is the squared-span ratio: 50 px widening to 60 px gives 3600
                    // / 2500 = 1.44.
                    float deltaSpan = newDist / this.fragment.lastDistance;
                    if (event.getPointerCount() > 1) {
                        this.fragment.touchScreen.scaleBy(deltaSpan);
                    } else {
                        // A single remaining pointer means later moves drag instead of scaling.
                        this.fragment.touchMode = 1;
                    }
                    this.fragment.lastDistance = newDist;
                    break;
                }
                break;
            // Any other action starts a pinch.
            default:
                // Starting span, angle and midpoint are sampled here for the pinch.
                this.fragment.lastDistance = this.fragment.getSpanSquared(event);
                this.fragment.rotation = this.fragment.getAngle(event);
                this.fragment.touchMode = 3;
                this.fragment.computeMidpoint(this.fragment.midPoint, event);
                break;
            // Matched by label even though default appears before it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.touchMode = 2;
                break;
        }
        // The event stays unconsumed, so the view still gets its own onTouchEvent.
        return false;
    }
}
