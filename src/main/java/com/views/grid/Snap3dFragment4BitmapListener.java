package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

/**
 * Passes each bitmap from touchScreen to the fragment, which recycles the bitmap it replaces.
 */
class Snap3dFragment4BitmapListener implements TouchViewBitmapListener {
    final /* synthetic */ Snap3dFragment4 fragment;

    Snap3dFragment4BitmapListener(Snap3dFragment4 MainTempFragmentParallaxEffectParam1, Snap3dFragment4 MainTempFragmentParallaxEffectParam2) {
        this.fragment = MainTempFragmentParallaxEffectParam2;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
