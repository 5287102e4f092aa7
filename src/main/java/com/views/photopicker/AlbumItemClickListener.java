package com.views.photopicker;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryController owner;

	AlbumItemClickListener(GalleryController galleryController) {
		owner = galleryController;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
		if (owner.albumsLoaded) {
			// Cover loading stays off while the selection redraws the rows, so they keep their
			// current images until the next scroll.
			owner.loadImages = false;
			owner.selectAlbum(index);
			owner.loadImages(owner.albums.get(index).bucketId);
		}
	}
}
