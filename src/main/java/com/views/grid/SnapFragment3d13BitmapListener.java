/*
 * Passes every bitmap the touch view reports to the fragment's setBitmap, which shows it in all
 * six views and handles recycling.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class SnapFragment3d13BitmapListener implements TouchViewBitmapListener {
	final SnapFragment3d13 fragment;

	SnapFragment3d13BitmapListener(SnapFragment3d13 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBitmapChanged(Bitmap bitmap) {
		fragment.setBitmap(bitmap);
	}

}
