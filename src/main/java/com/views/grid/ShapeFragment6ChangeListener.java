/*
 * Passes every zoom report from TouchView9 to ShapeFragment6's callback as onStateChanged(true)
 * when set; the progress argument plays no part.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class ShapeFragment6ChangeListener implements TouchViewZoomListener {
    final ShapeFragment6 fragment;

    ShapeFragment6ChangeListener(ShapeFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int progress) {
        if (this.fragment.callback != null) {
            this.fragment.callback.onStateChanged(true);
        }
    }
}
