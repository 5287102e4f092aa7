package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

/**
 * Passes bitmaps from touchScreen to the fragment, which recycles a different previous one.
 */
class Grid4BitmapListener2 implements TouchViewBitmapListener {
    final GridFragment4 owner;
    final GridFragment4 fragment;

 Grid4BitmapListener2(GridFragment4 GridFragment4, GridFragment4 gridFragment4) {
        this.owner = GridFragment4;
        this.fragment = gridFragment4;
    }

    @Override
    public void onBitmapChanged(Bitmap mBitmap) {
        this.fragment.setBitmap(mBitmap);
    }
}
