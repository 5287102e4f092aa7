/*
 * Converts touch events on one image view into pan and pinch-scale calls on the fragment's touch
 * view, carrying gesture state in the fragment's fields between events.
 */
package com.views.grid;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class SnapFragment9TouchListener implements View.OnTouchListener {
	final SnapFragment9 fragment;

	SnapFragment9TouchListener(SnapFragment9 fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (fragment.callback != null)
			fragment.callback.onActiveChanged(true);
		// Up, pointer-up and cancel set mode 2, so the next move re-anchors lastPoint instead of
		// panning by an old offset. Unlisted actions, such as a second finger landing, start a
		// pinch from pointers 0 and 1.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			fragment.touchMode = 2;
			break;
		default:
			fragment.lastSpacing = fragment.computeSpacingSquared(event);
			fragment.rotationAngle = SnapFragment9.pointerAngle(fragment, event);
			fragment.touchMode = 3;
			fragment.computeMidpoint(fragment.midPoint, event);
			break;
		case MotionEvent.ACTION_DOWN:
			fragment.touchMode = 1;

			fragment.lastPoint.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			if (fragment.touchMode == 1) {
				fragment.touchView.moveBy(event.getX() - fragment.lastPoint.x, event.getY() - fragment.lastPoint.y);
				fragment.lastPoint.set(event.getX(), event.getY());
			}

			if (fragment.touchMode == 2) {
				fragment.touchMode = 1;
				fragment.lastPoint.set(event.getX(), event.getY());
			}

			if (fragment.touchMode == 3) {
				float spacingSquared = fragment.computeSpacingSquared(event);
				// A ratio of squared spacings: fingers going from 3 to 6 pixels apart give 36 / 9
				// = 4 for scaleBy; a single remaining pointer returns to pan mode.
				float scaleRatio = spacingSquared / fragment.lastSpacing;
				if (event.getPointerCount() > 1) {
					fragment.touchView.scaleBy(scaleRatio);

				} else {
					fragment.touchMode = 1;
				}
				fragment.lastSpacing = spacingSquared;

			}
		}
		return false;
	}
}
