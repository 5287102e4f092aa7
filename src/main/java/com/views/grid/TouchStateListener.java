/*
 * Single-method callback that receives a touched flag as a boolean.
 */
package com.views.grid;

public interface TouchStateListener {
    void onStateChanged(boolean touched);
}
