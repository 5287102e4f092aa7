package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Reports zoom progress from touchView as an edit. The progress value is ignored.
 */
class ShapeSliderListener10 implements TouchViewZoomListener {
    final PorterShapeFragment10 fragment;
    final PorterShapeFragment10 outer;

    ShapeSliderListener10(final PorterShapeFragment10 fragment, final PorterShapeFragment10 outer) {
        this.fragment = fragment;
        this.outer = outer;
    }
    @Override
    public void onZoom(int i) {
        // The listener is optional, so a null listener drops the notification.
        if (outer.listener != null) {
            outer.listener.onStateChanged(true);
        }
    }
}
