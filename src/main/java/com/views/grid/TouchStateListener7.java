/*
 * Callback that GridFragment7's touch and zoom listeners call with true.
 */
package com.views.grid;

public interface TouchStateListener7 {
    void onStateChanged(boolean touched);
}
