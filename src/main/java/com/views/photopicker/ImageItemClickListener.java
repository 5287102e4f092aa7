package com.views.photopicker;

import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryController owner;

	ImageItemClickListener(GalleryController galleryController) {
		owner = galleryController;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
		// The grid position indexes imagePaths, the same list ImageAdapter draws from.
		owner.listener.onImagePicked(owner.imagePaths.get(index));
	}
}
