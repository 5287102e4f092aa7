/*
 * Single-method callback that receives a boolean state flag.
 */
package com.views.grid;

public interface FourImageStateListener {
    void onStateChanged(boolean flag);
}
