package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Ignores the zoom. Any zoom reports onToggle(true) when a callback is set.
 */
class Grid9SelectionListener implements TouchViewZoomListener {
    final Grid9Fragment fragment;

    Grid9SelectionListener(Grid9Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int zoom) {
        if (fragment.callback != null)
            fragment.callback.onToggle(true);
    }
}
