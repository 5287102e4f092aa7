package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Created with the same fragment as owner and fragment. The scale value is ignored, and a state
 * change is reported only when a listener is set.
 */
class Snap3dFragment15ScaleListener implements TouchViewZoomListener{
    final Snap3dFragment15 owner;

    final Snap3dFragment15 fragment;

    Snap3dFragment15ScaleListener(Snap3dFragment15 owner, Snap3dFragment15 fragment) {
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
