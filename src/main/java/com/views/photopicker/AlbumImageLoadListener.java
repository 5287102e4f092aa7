package com.views.photopicker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hands the loaded bitmap straight to the parent class and adds nothing of its own.
 */
class AlbumImageLoadListener extends com.a.a.b.f.c {
	final AlbumAdapter owner;

	AlbumImageLoadListener(AlbumAdapter adaptar) {
		owner = adaptar;
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}
}
