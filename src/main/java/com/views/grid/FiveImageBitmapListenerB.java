/*
 * Passes every bitmap the touch view reports to the fragment's setBitmap, so all of that
 * fragment's image views show that bitmap.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class FiveImageBitmapListenerB implements TouchViewBitmapListener {

    final FiveImageFragmentB fragment;

    FiveImageBitmapListenerB(FiveImageFragmentB fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
