/*
 * Passes each bitmap the touch view reports to Grid6Fragment.setBitmap, which shows it on all six
 * tiles.
 */
package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class Grid6BitmapListener implements TouchViewBitmapListener{
    final Grid6Fragment fragment;
        Grid6BitmapListener(Grid6Fragment fragment) {
            this.fragment=fragment;
        }
        @Override
        public void onBitmapChanged(Bitmap bitmap) {
            this.fragment.setBitmap(bitmap);
        }
    }
