/*
 * Receives state-change notices from ShapeFragment7's listeners, such as a zoom on its TouchView9.
 */
package com.views.grid;

public interface ShapeFragment7Callback {
    void onStateChanged(boolean changed);
}
