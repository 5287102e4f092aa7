package com.views.touchviews;

import android.graphics.Bitmap;

/**
 * Receives each new rendering of a TouchView9.
 */
public interface TouchViewBitmapListener {
    /**
     * @param bitmap a new bitmap of the view's size, never drawn into or handed out again by the view,
     *               so the receiver owns it and may recycle it.
     */
    void onBitmapChanged(Bitmap bitmap);
}
