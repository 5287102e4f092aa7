/*
 * Forwards each bitmap the touch view reports to the fragment's setBitmap, which updates both
 * image views and manages recycling.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class SnapFragment9BitmapListener implements TouchViewBitmapListener {
	final SnapFragment9 fragment;

	SnapFragment9BitmapListener(SnapFragment9 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBitmapChanged(Bitmap bitmap) {
		fragment.setBitmap(bitmap);
	}

}
