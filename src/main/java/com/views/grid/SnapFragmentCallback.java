/*
 * Declares one notification that receives a boolean active flag.
 */
package com.views.grid;

public interface SnapFragmentCallback {
	public void onActiveChanged(boolean active);
}
