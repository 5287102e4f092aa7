package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Reports touched=true on every zoom progress update; the progress value is ignored.
 */
class Grid5ScaleListener implements TouchViewZoomListener {
    final GridFragment5 owner;
    final GridFragment5 fragment;

 Grid5ScaleListener(GridFragment5 GridFragment5, GridFragment5 gridFragment5) {
        this.owner = GridFragment5;
        this.fragment = gridFragment5;
    }

    @Override
    public void onZoom(int progress) {
        if (this.fragment.stateListener != null) {
            this.fragment.stateListener.onStateChanged(true);
        }
    }
}
