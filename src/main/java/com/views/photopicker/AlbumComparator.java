/*
 * Orders albums by name ignoring case; the raw compare casts both arguments, so anything but an
 * Album throws ClassCastException.
 */
package com.views.photopicker;

import java.util.Comparator;

class AlbumComparator implements Comparator {
	public int compareAlbums(Album album1, Album album2) {
		return album1.getName().compareToIgnoreCase(album2.getName());
	}

	@Override
	public int compare(Object object1, Object object2) {
		return compareAlbums((Album) object1, (Album) object2);
	}
}
