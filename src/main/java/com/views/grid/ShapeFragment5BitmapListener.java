/*
 * Hands each bitmap TouchView9 reports to ShapeFragment5.setBitmap, which replaces and recycles
 * the old bitmap and updates the six image views.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class ShapeFragment5BitmapListener implements TouchViewBitmapListener {
    final ShapeFragment5 fragment;

    ShapeFragment5BitmapListener(ShapeFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
