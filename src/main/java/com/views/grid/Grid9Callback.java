/*
 * Declares the one callback that Grid9Fragment's touch and zoom listeners call, and they pass
 * true.
 */
package com.views.grid;

public interface Grid9Callback {
    void onToggle(boolean enabled);
}
