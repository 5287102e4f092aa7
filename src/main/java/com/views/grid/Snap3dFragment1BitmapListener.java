package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

/**
 * Passes every received bitmap, including null, straight to the fragment's setBitmap.
 */
class Snap3dFragment1BitmapListener implements TouchViewBitmapListener{
    final Snap3dLayersFragment owner;

    final Snap3dLayersFragment fragment;

    Snap3dFragment1BitmapListener(Snap3dLayersFragment owner, Snap3dLayersFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
