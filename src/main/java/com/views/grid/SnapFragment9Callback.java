/*
 * Receives activity reports from the fragment's touch and zoom listeners, which pass true.
 */
package com.views.grid;

public interface SnapFragment9Callback {
	public void onActiveChanged(boolean active);
}
