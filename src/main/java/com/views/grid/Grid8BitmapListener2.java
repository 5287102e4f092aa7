/*
 * Forwards each bitmap that the touch screen reports through onBitmapChanged to
 * Grid8Fragment2.setBitmap, so every grid cell shows it.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid8BitmapListener2 implements TouchViewBitmapListener {
    final Grid8Fragment2 fragment;

    Grid8BitmapListener2(Grid8Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }

}
