/*
 * Forwards each bitmap the touch view reports to GridFragment7.setBitmap, which recycles the
 * previous bitmap and fills every grid cell.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid7BitmapListener2 implements TouchViewBitmapListener {
    final GridFragment7 fragment;

 Grid7BitmapListener2(GridFragment7 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
