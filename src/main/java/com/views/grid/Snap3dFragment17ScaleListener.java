package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Created with the same fragment twice. The scale value is ignored, and a state change is reported
 * only when a listener is set.
 */
class Snap3dFragment17ScaleListener implements TouchViewZoomListener{
    final Snap3dFragment17 owner;

    final Snap3dFragment17 fragment;

    Snap3dFragment17ScaleListener(Snap3dFragment17 owner, Snap3dFragment17 fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }
    @Override
    public void onZoom(int scale) {
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
    }
}
