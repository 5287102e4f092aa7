/*
 * Hands the tapped cell's path to the picker listener by indexing the controller's imagePaths, the
 * same list the grid adapter shows.
 */
package com.views.photopicker;

import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryController gallery;

	ImageItemClickListener(GalleryController galleryController) {
		gallery = galleryController;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
		gallery.listener.onImagePicked(gallery.imagePaths.get(index));
	}
}
