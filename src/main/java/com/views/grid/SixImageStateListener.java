/*
 * Callback that the fragment's helpers call with true on each touch and zoom.
 */
package com.views.grid;

public interface SixImageStateListener {
    void onStateChanged(boolean flag);
}
