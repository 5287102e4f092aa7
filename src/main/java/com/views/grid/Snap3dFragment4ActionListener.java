package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

/**
 * Any zoom from touchScreen marks the fragment active. The zoom value is ignored.
 */
class Snap3dFragment4ActionListener implements TouchViewZoomListener {
    final /* synthetic */ Snap3dFragment4 fragment;

    /**
     * Only the second argument is kept.
     */
    Snap3dFragment4ActionListener(Snap3dFragment4 MainTempFragmentParallaxEffectParam1, Snap3dFragment4 MainTempFragmentParallaxEffectParam2) {
        this.fragment = MainTempFragmentParallaxEffectParam2;
    }

    @Override
    public void onZoom(int i) {
        if (this.fragment.callback != null) {
            this.fragment.callback.onActiveChanged(true);
        }
    }
}
