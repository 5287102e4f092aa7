/*
 * Routes each bitmap TouchView9 reports into ShapeFragment8.setBitmap, which recycles the replaced
 * bitmap and updates the three image views.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class ShapeFragment8BitmapListener implements TouchViewBitmapListener {
    final ShapeFragment8 fragment;

    ShapeFragment8BitmapListener(ShapeFragment8 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
