package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

class FourImageBitmapListener implements TouchViewBitmapListener {

    final View12Fragment owner;
    final View12Fragment fragment;

    FourImageBitmapListener(View12Fragment view12fragment, View12Fragment view12fragment1)
    {
        owner = view12fragment;
        fragment = view12fragment1;
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        fragment.setBitmap(bitmap);
    }
}
