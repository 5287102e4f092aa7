/*
 * Drives pan and pinch-scale on FourImageFragment's touchScreen from touch events, keeping mode,
 * lastPoint and lastDistance on the fragment between events; mode 1 pans, mode 2 waits to
 * re-anchor, mode 3 scales.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class SnapFragmentTouchListener implements View.OnTouchListener {
	final FourImageFragment fragment;

	SnapFragmentTouchListener(FourImageFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (fragment.listener != null)
			fragment.listener.onActiveChanged(true);
		// Up, pointer-up and cancel set mode 2, so the next move only re-anchors; unlisted actions
		// such as a second pointer going down start a pinch.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			fragment.mode = 2;
			break;
		default:
			fragment.lastDistance = fragment.distanceSquared(event);
			fragment.angle = FourImageFragment.pointerAngle(fragment, event);
			fragment.mode = 3;
			fragment.computeMidpoint(fragment.midPoint, event);
			break;
		case MotionEvent.ACTION_DOWN:
			fragment.mode = 1;

			fragment.lastPoint.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			if (fragment.mode == 1) {
				fragment.touchScreen.moveBy(event.getX() - fragment.lastPoint.x, event.getY() - fragment.lastPoint.y);
				fragment.lastPoint.set(event.getX(), event.getY());
			}

			if (fragment.mode == 2) {
				fragment.mode = 1;
				fragment.lastPoint.set(event.getX(), event.getY());
			}

			if (fragment.mode == 3) {
				float distance = fragment.distanceSquared(event);
				// Current over previous value, both from distanceSquared; an event with one
				// pointer drops back to pan mode instead of scaling.
				float scaleRatio = distance / fragment.lastDistance;
				if (event.getPointerCount() > 1) {
					fragment.touchScreen.scaleBy(scaleRatio);

				} else {
					fragment.mode = 1;
				}
				fragment.lastDistance = distance;

			}
		}
		return false;
	}
}
