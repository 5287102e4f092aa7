/*
 * Reports the fragment as active to its callback, if one is set, on each onZoom call; progress is
 * ignored.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class SnapFragmentRoundZoomListener implements TouchViewZoomListener {
	final SnapFragmentRound fragment;

	SnapFragmentRoundZoomListener(SnapFragmentRound fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoom(int progress) {
		if (fragment.callback != null)
			fragment.callback.onActiveChanged(true);
	}

}
