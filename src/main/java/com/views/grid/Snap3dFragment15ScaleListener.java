package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * The zoom value is ignored, and a state change is reported only when a listener is set.
 */
class Snap3dFragment15ScaleListener implements TouchViewZoomListener{

    final Snap3dFragment15 fragment;

    Snap3dFragment15ScaleListener(Snap3dFragment15 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onZoom(int zoom) {
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
    }
}
