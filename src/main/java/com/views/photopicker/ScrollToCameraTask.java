/*
 * Runnable posted after the default album is chosen; it smoothly scrolls the album list to that
 * album's position.
 */
package com.views.photopicker;

class ScrollToCameraTask implements Runnable {
	final GalleryController gallery;
	private final int cameraPosition;

	ScrollToCameraTask(GalleryController galleryController,int pos) {
		gallery = galleryController;
		cameraPosition = pos;
	}

	@Override
	public void run() {
		gallery.albumList.smoothScrollToPosition(cameraPosition);
	}
}
