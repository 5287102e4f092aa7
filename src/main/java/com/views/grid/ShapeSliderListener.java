/*
 * Turns every zoom callback into onStateChanged(true) on the Snap3dFragment1's listener; the zoom
 * value is ignored and a null listener is skipped.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class ShapeSliderListener implements TouchViewZoomListener {
    final Snap3dFragment1 fragment;

    ShapeSliderListener(final Snap3dFragment1 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onZoom(int zoom) {
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
    }
}
