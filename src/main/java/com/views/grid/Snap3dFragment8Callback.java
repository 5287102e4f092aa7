/*
 * Receives activity notices from the fragment's touch and zoom listeners.
 */
package com.views.grid;

public interface Snap3dFragment8Callback {
    void onActiveChanged(boolean isActive);
}
