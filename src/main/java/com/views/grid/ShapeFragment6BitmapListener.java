/*
 * Sends each bitmap TouchView9 reports on to ShapeFragment6.setBitmap, which recycles the old
 * bitmap and updates all ten image views.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class ShapeFragment6BitmapListener implements TouchViewBitmapListener {
    final ShapeFragment6 fragment;

    ShapeFragment6BitmapListener(ShapeFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
