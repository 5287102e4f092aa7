/*
 * Forwards each bitmap the touch view reports to the fragment's setBitmap, which shows it in all
 * five views and handles recycling.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class SnapFragmentRoundBitmapListener implements TouchViewBitmapListener {
	final SnapFragmentRound fragment;

	SnapFragmentRoundBitmapListener(SnapFragmentRound fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBitmapChanged(Bitmap bitmap) {
		fragment.setBitmap(bitmap);
	}

}
