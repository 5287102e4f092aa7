/*
 * Forwards each bitmap that the touch screen reports through onBitmapChanged to
 * Grid9Fragment.setBitmap, so every grid cell shows it.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid9BitmapListener implements TouchViewBitmapListener {
    final Grid9Fragment fragment;

    Grid9BitmapListener(Grid9Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }

}
