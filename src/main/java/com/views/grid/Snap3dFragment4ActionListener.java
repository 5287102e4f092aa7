/*
 * Treats every zoom report from the touch view as activity and tells the fragment's callback, when
 * one is set, that it is active. The zoom value itself is ignored.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class Snap3dFragment4ActionListener implements TouchViewZoomListener {
    final Snap3dFragment4 fragment;

    Snap3dFragment4ActionListener(Snap3dFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int zoom) {
        if (this.fragment.callback != null) {
            this.fragment.callback.onActiveChanged(true);
        }
    }
}
