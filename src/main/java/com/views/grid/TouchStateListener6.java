/*
 * Callback that GridFragment6's touch and zoom listeners call with true.
 */
package com.views.grid;

public interface TouchStateListener6 {
    void onStateChanged(boolean touched);
}
