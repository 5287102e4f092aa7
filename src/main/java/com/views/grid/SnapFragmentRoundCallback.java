/*
 * Receives activity reports from the fragment's touch and zoom listeners, which pass true.
 */
package com.views.grid;

public interface SnapFragmentRoundCallback {
	public void onActiveChanged(boolean active);
}
