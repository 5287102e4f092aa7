/*
 * Forwards each bitmap that the touch screen reports through onBitmapChanged to
 * View10Fragment.setBitmap, so all six cells show it.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class View10BitmapListener implements TouchViewBitmapListener {
    final View10Fragment fragment;

    View10BitmapListener(View10Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }

}
