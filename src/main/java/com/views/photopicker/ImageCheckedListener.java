/*
 * Records a toggle in the adapter's checkedItems under the button's tag, which must be an Integer
 * position or the cast throws.
 */
package com.views.photopicker;

import android.widget.CompoundButton;

class ImageCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ImageAdapter adapter;

	ImageCheckedListener(ImageAdapter imageAdapter) {
		adapter = imageAdapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int currentIndex = (Integer) buttonView.getTag();
		adapter.checkedItems.put(currentIndex, isChecked);
	}
}
