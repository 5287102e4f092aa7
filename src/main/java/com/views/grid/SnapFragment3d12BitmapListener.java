/*
 * Hands every bitmap the touch view reports to the fragment's setBitmap, which updates the image
 * views and manages recycling.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class SnapFragment3d12BitmapListener implements TouchViewBitmapListener {
	final SnapFragment3d12 fragment;

	SnapFragment3d12BitmapListener(SnapFragment3d12 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBitmapChanged(Bitmap bitmap) {
		fragment.setBitmap(bitmap);
	}

}
