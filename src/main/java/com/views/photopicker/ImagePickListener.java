/*
 * Callback the gallery invokes with the file path of a tapped image.
 */
package com.views.photopicker;

public interface ImagePickListener {
	void onImagePicked(String imagePath);
}
