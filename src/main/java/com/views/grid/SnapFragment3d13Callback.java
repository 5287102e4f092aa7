/*
 * Interface through which a listener learns the fragment's touch-active state.
 */
package com.views.grid;

public interface SnapFragment3d13Callback {
	public void onActiveChanged(boolean active);
}
