/*
 * Hands each bitmap the touch view reports to Snap3dFragment15.setBitmap, which takes ownership of
 * it and shows it on all seven image views.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Snap3dFragment15BitmapListener implements TouchViewBitmapListener{

    final Snap3dFragment15 fragment;

    Snap3dFragment15BitmapListener(Snap3dFragment15 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
