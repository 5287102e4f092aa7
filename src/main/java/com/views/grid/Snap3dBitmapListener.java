package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

/**
 * Passes each bitmap change to the Snap3dFragment1 it was built with. Only the second constructor
 * argument is kept.
 */
class Snap3dBitmapListener implements TouchViewBitmapListener {
    final /* synthetic */ Snap3dFragment1 fragment;

    Snap3dBitmapListener(Snap3dFragment1 MainTempFragmentParallaxEffectParam1, Snap3dFragment1 MainTempFragmentParallaxEffectParam2) {
        this.fragment = MainTempFragmentParallaxEffectParam2;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
