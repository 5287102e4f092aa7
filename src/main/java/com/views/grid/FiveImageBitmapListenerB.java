package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class FiveImageBitmapListenerB implements TouchViewBitmapListener {

    final FiveImageFragmentB owner;
    final FiveImageFragmentB fragment;

    FiveImageBitmapListenerB(FiveImageFragmentB porterShapeView11SnapFragment, FiveImageFragmentB porterShapeView11SnapFragment1)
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
