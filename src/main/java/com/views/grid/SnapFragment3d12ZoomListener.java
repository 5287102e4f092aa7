/*
 * Reports the fragment as active to its callback, when one is set, on every onZoom call; progress
 * is not used.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class SnapFragment3d12ZoomListener implements TouchViewZoomListener {
	final SnapFragment3d12 fragment;

	SnapFragment3d12ZoomListener(SnapFragment3d12 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoom(int progress) {
		if (fragment.callback != null)
			fragment.callback.onActiveChanged(true);
	}

}
