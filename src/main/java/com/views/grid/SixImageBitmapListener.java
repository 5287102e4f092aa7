package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class SixImageBitmapListener implements TouchViewBitmapListener {

    final SixImageFragment owner;
    final SixImageFragment fragment;

    SixImageBitmapListener(SixImageFragment porterShapeView11SnapFragment, SixImageFragment porterShapeView11SnapFragment1)
    {
        owner = porterShapeView11SnapFragment;
        fragment = porterShapeView11SnapFragment1;
    }

    /**
     * Forwards to setBitmap, which recycles the previously held bitmap unless the same instance
     * comes back.
     */
    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
