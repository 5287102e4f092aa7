/*
 * On an album row tap, once albums are loaded, turns off cover loading, highlights the tapped
 * album and fills the grid with that bucket's images.
 */
package com.views.photopicker;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryController gallery;

	AlbumItemClickListener(GalleryController galleryController) {
		gallery = galleryController;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
		if (gallery.albumsLoaded) {
			gallery.loadImages = false;
			gallery.selectAlbum(index);
			gallery.loadImages(gallery.albums.get(index).bucketId);
		}
	}
}
