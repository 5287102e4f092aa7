/*
 * Callback that GridFragment5's touch and zoom listeners call with true.
 */
package com.views.grid;

public interface TouchStateListener5 {
    void onStateChanged(boolean touched);
}
