/*
 * Treats any zoom as a state change: whatever the zoom value, it calls the View12Fragment's
 * callback with true when one is set.
 */
package com.views.grid;

import com.views.touchviews.TouchViewZoomListener;

class FourImagePageListener implements TouchViewZoomListener {

    final View12Fragment fragment;

    FourImagePageListener(View12Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onZoom(int zoom) {
        if(fragment.callback != null)
            fragment.callback.onStateChanged(true);
    }
}
