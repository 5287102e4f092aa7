/*
 * Passes each bitmap given to onBitmapChanged to PorterShapeFragment10.setBitmap, which recycles
 * the previous one and shows the new one.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class ShapeBitmapListener10 implements TouchViewBitmapListener {
    final PorterShapeFragment10 fragment;

    ShapeBitmapListener10(final PorterShapeFragment10 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
