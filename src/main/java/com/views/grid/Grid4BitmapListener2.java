/*
 * Forwards each bitmap the touch view reports to GridFragment4.setBitmap, which recycles the
 * previous bitmap and fills every grid cell.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid4BitmapListener2 implements TouchViewBitmapListener {
    final GridFragment4 fragment;

 Grid4BitmapListener2(GridFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
