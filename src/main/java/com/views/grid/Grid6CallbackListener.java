/*
 * Turns each zoom report from the touch view into onTouchActivity(true) on the fragment's
 * callback. It ignores the zoom value and does nothing while no callback is set.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class Grid6CallbackListener implements TouchViewZoomListener{
    final Grid6Fragment fragment;

    Grid6CallbackListener(Grid6Fragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onZoom(int zoom) {
        if (this.fragment.callback!=null)
        {
            this.fragment.callback.onTouchActivity(true);
        }
    }
}
