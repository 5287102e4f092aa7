package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class FiveImagePageListenerB implements TouchViewZoomListener {

    final FiveImageFragmentB owner;
    final FiveImageFragmentB fragment;
    FiveImagePageListenerB(FiveImageFragmentB porterShapeView11SnapFragment, FiveImageFragmentB porterShapeView11SnapFragment1)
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
