/*
 * Callback that GridFragment4's touch and zoom listeners call with true.
 */
package com.views.grid;

public interface TouchStateListener4 {
    void onStateChanged(boolean touched);
}
