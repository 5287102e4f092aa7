package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class SixImagePageListener implements TouchViewZoomListener {

    final SixImageFragment owner;
    final SixImageFragment fragment;
    SixImagePageListener(SixImageFragment porterShapeView11SnapFragment, SixImageFragment porterShapeView11SnapFragment1)
    {
        owner = porterShapeView11SnapFragment;
        fragment = porterShapeView11SnapFragment1;
    }
    /**
     * The zoom value is ignored. Any zoom reports a state change, and a null listener makes this a
     * no-op.
     */
    @Override
    public void onZoom(int i) {
        if(fragment.listener != null)
            fragment.listener.onStateChanged(true);
    }
}
