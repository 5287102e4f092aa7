package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

/**
 * Passes each bitmap change to the Snap3dFragment1 it was built with.
 */
class Snap3dBitmapListener implements TouchViewBitmapListener {
    final Snap3dFragment1 fragment;

    Snap3dBitmapListener(Snap3dFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
