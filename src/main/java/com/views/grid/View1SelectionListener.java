package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Ignores the zoom. Any zoom reports onToggle(true) when a callback is set.
 */
class View1SelectionListener implements TouchViewZoomListener {
    final View1Fragment fragment;

    View1SelectionListener(View1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int zoom) {
        if (fragment.callback != null)
            fragment.callback.onToggle(true);
    }
}
