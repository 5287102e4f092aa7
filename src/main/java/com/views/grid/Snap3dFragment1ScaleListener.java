package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Zoom callback that ignores the zoom value and only reports a state change when a listener is
 * set.
 */
class Snap3dFragment1ScaleListener implements TouchViewZoomListener{

    final Snap3dFragment1 fragment;

    Snap3dFragment1ScaleListener(Snap3dFragment1 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onZoom(int zoom) {
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
    }
}
