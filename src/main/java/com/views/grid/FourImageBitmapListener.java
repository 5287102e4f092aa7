/*
 * Passes every bitmap it receives to setBitmap on the View12Fragment it was built with, and does
 * nothing else.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class FourImageBitmapListener implements TouchViewBitmapListener {

    final View12Fragment fragment;

    FourImageBitmapListener(View12Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
