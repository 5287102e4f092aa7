/*
 * Reports the fragment as active to its callback, if set, on each onZoom call, without using
 * progress.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class SnapFragment9ZoomListener implements TouchViewZoomListener {
	final SnapFragment9 fragment;

	SnapFragment9ZoomListener(SnapFragment9 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoom(int progress) {
		if (fragment.callback != null)
			fragment.callback.onActiveChanged(true);
	}

}
