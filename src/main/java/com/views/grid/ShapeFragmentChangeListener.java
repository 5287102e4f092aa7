/*
 * Forwards each zoom report it receives as a TouchViewZoomListener to FourImageFragment's listener
 * as onActiveChanged(true), when that listener is set; progress is ignored.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class ShapeFragmentChangeListener implements TouchViewZoomListener {
    final FourImageFragment fragment;

    ShapeFragmentChangeListener(FourImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int progress) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onActiveChanged(true);
        }
    }
}
