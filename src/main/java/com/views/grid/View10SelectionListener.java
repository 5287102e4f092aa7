package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Ignores the zoom. Any zoom reports onToggle(true) when a callback is set.
 */
class View10SelectionListener implements TouchViewZoomListener {
    final View10Fragment fragment;

    View10SelectionListener(View10Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int zoom) {
        if (fragment.callback != null)
            fragment.callback.onToggle(true);
    }
}
