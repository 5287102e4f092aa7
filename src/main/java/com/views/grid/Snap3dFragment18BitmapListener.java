/*
 * Hands each bitmap the touch view reports to Snap3dFragment18.setBitmap, which takes ownership of
 * it and shows it on all nine image views.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Snap3dFragment18BitmapListener implements TouchViewBitmapListener{

    final Snap3dFragment18 fragment;

    Snap3dFragment18BitmapListener(Snap3dFragment18 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
