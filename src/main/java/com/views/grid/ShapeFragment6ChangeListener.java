package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Reports every zoom change as a state change. The progress value is not used, and nothing happens
 * without a callback.
 */
class ShapeFragment6ChangeListener implements TouchViewZoomListener {
    final ShapeFragment6 owner;
    final ShapeFragment6 fragment;

    ShapeFragment6ChangeListener(ShapeFragment6 fragment, ShapeFragment6 shapeFragment6) {
        this.owner = fragment;
        this.fragment = shapeFragment6;
    }

    @Override
    public void onZoom(int progress) {
        if (this.fragment.callback != null) {
            this.fragment.callback.onStateChanged(true);
        }
    }
}
