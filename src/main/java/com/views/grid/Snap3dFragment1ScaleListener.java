package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Zoom callback that ignores the scale value and only reports a state change when a listener is
 * set.
 */
class Snap3dFragment1ScaleListener implements TouchViewZoomListener{
    final Snap3dLayersFragment owner;

    final Snap3dLayersFragment fragment;

    Snap3dFragment1ScaleListener(Snap3dLayersFragment owner, Snap3dLayersFragment fragment) {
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
