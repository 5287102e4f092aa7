/*
 * Passes each bitmap reported through TouchViewBitmapListener straight to
 * FourImageFragment.setBitmap, adding no checks of its own.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class SnapFragmentBitmapListener implements TouchViewBitmapListener {
	final FourImageFragment fragment;

	SnapFragmentBitmapListener(FourImageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBitmapChanged(Bitmap bitmap) {
		fragment.setBitmap(bitmap);
	}

}
