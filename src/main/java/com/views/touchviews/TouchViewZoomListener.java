package com.views.touchviews;

/**
 * Told by a TouchView9 each time its zoom changes.
 */
public interface TouchViewZoomListener {
    /**
     * @param zoom the new zoom as a whole percent: 100 is the photo fitted to the view, 200 twice that.
     */
    void onZoom(int zoom);
}
