/*
 * Hands each bitmap the touch view reports to the fragment's setBitmap, which recycles the bitmap
 * it replaces.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Snap3dFragment6BitmapListener implements TouchViewBitmapListener {
    final Snap3dFragment6 fragment;

    Snap3dFragment6BitmapListener(Snap3dFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
