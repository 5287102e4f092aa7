package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Created with the same fragment twice. The scale value is ignored, and a state change is reported
 * only when a listener is set.
 */
class Snap3dFragment16ScaleListener implements TouchViewZoomListener{
    final Snap3dFragment16 owner;

    final Snap3dFragment16 fragment;

    Snap3dFragment16ScaleListener(Snap3dFragment16 owner, Snap3dFragment16 fragment) {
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
