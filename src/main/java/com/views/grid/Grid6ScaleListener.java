/*
 * Turns each zoom callback from the touch view into a touched notification on GridFragment6's
 * stateListener, ignoring the progress value.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class Grid6ScaleListener implements TouchViewZoomListener {
    final GridFragment6 fragment;

 Grid6ScaleListener(GridFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int progress) {
        if (this.fragment.stateListener != null) {
            this.fragment.stateListener.onStateChanged(true);
        }
    }
}
