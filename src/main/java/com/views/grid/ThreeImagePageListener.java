/*
 * Treats any zoom from the touch view as a state change: whatever the zoom value, it calls the
 * fragment's listener with true when one is set.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class ThreeImagePageListener implements TouchViewZoomListener {

    final ThreeImageFragment fragment;
    ThreeImagePageListener(ThreeImageFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onZoom(int zoom) {
        if(fragment.listener != null)
            fragment.listener.onStateChanged(true);
    }
}
