package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Reports touched=true on every zoom progress update; the progress value is ignored.
 */
class Grid7ScaleListener implements TouchViewZoomListener {
    final GridFragment7 owner;
    final GridFragment7 fragment;

 Grid7ScaleListener(GridFragment7 GridFragment7, GridFragment7 gridFragment7) {
        this.owner = GridFragment7;
        this.fragment = gridFragment7;
    }

    @Override
    public void onZoom(int progress) {
        if (this.fragment.stateListener != null) {
            this.fragment.stateListener.onStateChanged(true);
        }
    }
}
