package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Reports zoom progress as an edit on Snap3dFragment1. The progress value is ignored.
 */
class ShapeSliderListener implements TouchViewZoomListener {
    final Snap3dFragment1 snap3dFragment1;
    final Snap3dFragment1 outer;

    ShapeSliderListener(final Snap3dFragment1 snap3dFragment1, final Snap3dFragment1 outer) {
        this.snap3dFragment1 = snap3dFragment1;
        this.outer = outer;
    }
    @Override
    public void onZoom(int i) {
        // The listener is optional, so a null listener drops the notification.
        if (outer.listener != null) {
            outer.listener.onStateChanged(true);
        }
    }
}
