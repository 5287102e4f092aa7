/*
 * Callback that PorterShapeFragment10's slider and touch listeners invoke with true on activity.
 */
package com.views.grid;

public interface EditStateListener10 {
    public void onStateChanged(boolean state);
}
