/*
 * Turns every zoom callback into onStateChanged(true) on PorterShapeFragment10's listener; the
 * zoom value is ignored and a null listener is skipped.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class ShapeSliderListener10 implements TouchViewZoomListener {
    final PorterShapeFragment10 fragment;

    ShapeSliderListener10(final PorterShapeFragment10 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onZoom(int zoom) {
        if (fragment.listener != null) {
            fragment.listener.onStateChanged(true);
        }
    }
}
