package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class FiveImageBitmapListener implements TouchViewBitmapListener {

    final FiveImageFragment owner;
    final FiveImageFragment fragment;

    FiveImageBitmapListener(FiveImageFragment porterShapeView11SnapFragment, FiveImageFragment porterShapeView11SnapFragment1)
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
