/*
 * Hands each bitmap the touch view reports to Snap3dFragment1.setBitmap, which takes ownership of
 * it and shows it on its three image views.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Snap3dFragment1BitmapListener implements TouchViewBitmapListener{

    final Snap3dFragment1 fragment;

    Snap3dFragment1BitmapListener(Snap3dFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
