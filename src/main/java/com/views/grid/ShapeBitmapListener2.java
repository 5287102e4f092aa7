package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

/**
 * Passes each bitmap from touchView to setBitmap, which recycles the one it replaces.
 */
class ShapeBitmapListener2 implements TouchViewBitmapListener {
    final PorterShapeFragment2 fragment;
    final PorterShapeFragment2 outer;

    ShapeBitmapListener2(final PorterShapeFragment2 fragment, final PorterShapeFragment2 outer) {
        this.fragment = fragment;
        this.outer = outer;
    }
    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        // May receive null, which clears the fragment's bitmap field.
        outer.setBitmap(bitmap);
    }
}
