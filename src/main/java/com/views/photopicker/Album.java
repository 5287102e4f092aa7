/*
 * Plain data holder for one image bucket in the album list: its display name, cover file path,
 * bucket id and whether its row is highlighted.
 */
package com.views.photopicker;

public class Album {
	String name;
	String coverPath;
	public String bucketId;
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean set) {
		selected = set;
	}

	public void setCoverPath(String path) {
		coverPath = path;
	}

	public boolean isSelected() {
		return selected;
	}
}
