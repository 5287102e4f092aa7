/*
 * Forwards each bitmap the touch view reports to GridFragment6.setBitmap, which recycles the
 * previous bitmap and fills every grid cell.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid6BitmapListener2 implements TouchViewBitmapListener {
    final GridFragment6 fragment;

 Grid6BitmapListener2(GridFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
