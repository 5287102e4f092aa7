/*
 * Turns touches on a grid tile into pans and pinch scaling of the fragment's touch view. It keeps
 * the gesture between calls in the fragment's touchState, lastPoint and lastDistance. A lifted
 * pointer parks the gesture until the next move re-anchors it.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class Grid4TouchListener implements View.OnTouchListener{

    final Grid4Fragment fragment;
        Grid4TouchListener(Grid4Fragment fragment) {
            this.fragment = fragment;
        }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
            // Runs for every event, whatever its action.
            if (this.fragment.callback != null) {
                this.fragment.callback.onTouchActivity(true);
            }
            // Masking with 255 drops the pointer-index bits. That leaves 0 for down, 2 for move
            // and 1 or 6 for a pointer going up or 3 for a cancel. Every other action starts a pinch.
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.fragment.touchState = 1;
                    this.fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                    break;
                // State 0, before any down, matches none of the branches below, so such moves are
                // dropped.
                case MotionEvent.ACTION_MOVE:
                    if (this.fragment.touchState == 1) {
                        this.fragment.touchView.moveBy(motionEvent.getX() - this.fragment.lastPoint.x, motionEvent.getY() - this.fragment.lastPoint.y);
                        this.fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                    }
                    // Because this comes after the state-1 check, the re-anchoring move pans
                    // nothing, so the view does not jump by the gap between the old point and the
                    // finger still down.
                    if (this.fragment.touchState == 2) {
                        this.fragment.touchState = 1;
                        this.fragment.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                    }
                    if (this.fragment.touchState == 3) {
                        float distanceSquared = this.fragment.distanceSquared(motionEvent);
                        // Fingers moving from 100 to 110 px apart give 12100 / 10000 = 1.21.
                        float scale = distanceSquared / this.fragment.lastDistance;
                        if (motionEvent.getPointerCount() > 1) {
                            this.fragment.touchView.scaleBy(scale);
                        } else {
                            // Only one pointer is left, so the next move is handled as a drag.
                            this.fragment.touchState = 1;
                        }
                        // Stored every step, so each scale is relative to the previous event
                        // rather than to the pinch start.
                        this.fragment.lastDistance = distanceSquared;
                        break;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.fragment.touchState = 2;
                    break;
                default:
                    // Baseline for the first pinch move; it reads pointer 1, so the event must
                    // carry two pointers.
                    this.fragment.lastDistance = this.fragment.distanceSquared(motionEvent);
                    this.fragment.angle = this.fragment.computeAngle(motionEvent);
                    this.fragment.touchState = 3;
                    this.fragment.computeMidpoint(this.fragment.midPoint, motionEvent);
                    break;
            }
            // false passes the event on to the view's own onTouchEvent.
            return false;
        }
    }
