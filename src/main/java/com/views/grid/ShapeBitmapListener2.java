/*
 * Passes each bitmap given to onBitmapChanged to PorterShapeFragment2.setBitmap, which recycles
 * the previous one and shows the new one.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class ShapeBitmapListener2 implements TouchViewBitmapListener {
    final PorterShapeFragment2 fragment;

    ShapeBitmapListener2(final PorterShapeFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
