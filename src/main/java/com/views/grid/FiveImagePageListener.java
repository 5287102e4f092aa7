package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class FiveImagePageListener implements TouchViewZoomListener {

    final FiveImageFragment owner;
    final FiveImageFragment fragment;
    FiveImagePageListener(FiveImageFragment porterShapeView11SnapFragment, FiveImageFragment porterShapeView11SnapFragment1)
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
