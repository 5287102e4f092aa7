/*
 * Gets true from the Snap3dFragment16 zoom and touch callbacks on each event.
 */
package com.views.grid;

public interface Snap3dFragment16StateListener {
    void onStateChanged(boolean state);
}
