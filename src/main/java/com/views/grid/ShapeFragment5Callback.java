/*
 * Gets told, with true from this package's listeners, whenever ShapeFragment5's gestures or zoom
 * change.
 */
package com.views.grid;

public interface ShapeFragment5Callback {
    void onStateChanged(boolean changed);
}
