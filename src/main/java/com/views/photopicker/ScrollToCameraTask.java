package com.views.photopicker;

/**
 * Posted after the default album is chosen, scrolling the album list to that row.
 */
class ScrollToCameraTask implements Runnable {
	final GalleryController owner;
	private final int cameraPosition;

	ScrollToCameraTask(GalleryController galleryController,int pos) {
		owner = galleryController;
		cameraPosition = pos;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(cameraPosition);
	}
}
