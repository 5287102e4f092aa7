/*
 * The listener type used by Snap3dFragment18, whose zoom callback calls it with true.
 */
package com.views.grid;

public interface Snap3dFragment1StateListener {
    void onStateChanged(boolean state);
}
