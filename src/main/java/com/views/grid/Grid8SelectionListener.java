package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Ignores the zoom. Any zoom reports onToggle(true) when a callback is set.
 */
class Grid8SelectionListener implements TouchViewZoomListener {
    final Grid8Fragment2 fragment;

    Grid8SelectionListener(Grid8Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int zoom) {
        if (fragment.callback != null)
            fragment.callback.onToggle(true);
    }
}
