/*
 * Passes each bitmap the touch view reports to Grid4Fragment.setBitmap, which shows it on all four
 * tiles.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid4BitmapListener implements TouchViewBitmapListener{
    final Grid4Fragment fragment;
        Grid4BitmapListener(Grid4Fragment fragment) {
            this.fragment=fragment;
        }
        @Override
        public void onBitmapChanged(Bitmap bitmap) {
            this.fragment.setBitmap(bitmap);
        }
    }
