/*
 * Any change of the album list's scroll state, whether starting, flinging or stopping, turns cover
 * loading back on in the controller; onScroll does nothing.
 */
package com.views.photopicker;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener{
	final GalleryController gallery;

	AlbumScrollListener(GalleryController galleryController) {
		gallery = galleryController;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {	
	}

	@Override
	public void onScrollStateChanged(AbsListView view,int scrollState) {
		gallery.loadImages = true;
	}
}
