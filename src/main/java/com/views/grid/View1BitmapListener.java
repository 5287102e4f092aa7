/*
 * Forwards each bitmap that the touch screen reports through onBitmapChanged to
 * View1Fragment.setBitmap, so all five cells show it.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class View1BitmapListener implements TouchViewBitmapListener {
    final View1Fragment fragment;

    View1BitmapListener(View1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }

}
