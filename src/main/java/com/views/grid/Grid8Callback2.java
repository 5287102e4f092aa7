/*
 * Declares the one callback that Grid8Fragment2's touch and zoom listeners call, and they pass
 * true.
 */
package com.views.grid;

public interface Grid8Callback2 {
    void onToggle(boolean enabled);
}
