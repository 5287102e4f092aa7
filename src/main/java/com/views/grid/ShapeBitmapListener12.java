package com.views.grid;

import android.graphics.Bitmap;

import com.views.touchviews.TouchViewBitmapListener;

/**
 * Passes each bitmap from touchView to setBitmap, which recycles the one it replaces.
 */
class ShapeBitmapListener12 implements TouchViewBitmapListener {
    final PorterShapeFragment12 fragment;
    final PorterShapeFragment12 outer;

    ShapeBitmapListener12(final PorterShapeFragment12 fragment, final PorterShapeFragment12 outer) {
        this.fragment = fragment;
        this.outer = outer;
    }
    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        // May receive null, which clears the fragment's bitmap field.
        outer.setBitmap(bitmap);
    }
}
