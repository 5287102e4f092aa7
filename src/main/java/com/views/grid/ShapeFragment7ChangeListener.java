/*
 * Turns every zoom report from TouchView9 into onStateChanged(true) on ShapeFragment7's callback,
 * if one exists; progress is not used.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class ShapeFragment7ChangeListener implements TouchViewZoomListener {
    final ShapeFragment7 fragment;

    ShapeFragment7ChangeListener(ShapeFragment7 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int progress) {
        if (this.fragment.callback != null) {
            this.fragment.callback.onStateChanged(true);
        }
    }
}
