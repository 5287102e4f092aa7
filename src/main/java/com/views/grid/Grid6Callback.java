package com.views.grid;

/**
 * Grid6 listeners call it with true on each touch event and each zoom.
 */
public interface Grid6Callback {
    void onTouchActivity(boolean activity);
}
