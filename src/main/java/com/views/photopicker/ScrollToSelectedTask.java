/*
 * Runnable posted by selectAlbum that smoothly scrolls the album list to the newly selected
 * position.
 */
package com.views.photopicker;

class ScrollToSelectedTask implements Runnable {
	final GalleryController gallery;
	private final int position;

	ScrollToSelectedTask(GalleryController galleryController,int pos) {
		gallery = galleryController;
		position = pos;
	}

	@Override
	public void run() {
		gallery.albumList.smoothScrollToPosition(position);
	}
}
