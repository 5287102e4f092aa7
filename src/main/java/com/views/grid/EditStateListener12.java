/*
 * Callback that PorterShapeFragment12's slider and touch listeners invoke with true on activity.
 */
package com.views.grid;

public interface EditStateListener12 {
    public void onStateChanged(boolean state);
}
