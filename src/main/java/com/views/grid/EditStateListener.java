/*
 * Callback contract with one method, onStateChanged, taking a single boolean flag.
 */
package com.views.grid;

public interface EditStateListener {
    public void onStateChanged(boolean state);
}
