/*
 * Forwards each bitmap the touch view reports to GridFragment5.setBitmap, which recycles the
 * previous bitmap and fills all twelve cells.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid5BitmapListener implements TouchViewBitmapListener {
    final GridFragment5 fragment;

 Grid5BitmapListener(GridFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        this.fragment.setBitmap(bitmap);
    }
}
