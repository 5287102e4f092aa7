package com.views.photopicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	SparseBooleanArray checkedItems;
	CompoundButton.OnCheckedChangeListener changeListener;
	ArrayList<String> imagePaths;
	final GalleryController gallery;

	public ImageAdapter(GalleryController galleryController, Context context,
			ArrayList paths) {
		changeListener = new ImageCheckedListener(this);
		gallery = galleryController;
		this.context = context;
		inflater = LayoutInflater.from(context);
		checkedItems = new SparseBooleanArray();

		imagePaths = paths;
	}

	@Override
	public int getCount() {
		return gallery.imagePaths.size();
	}

	@Override
	public Object getItem(int position) {
		// No item object is exposed; ImageItemClickListener looks paths up by position in the
		// controller's list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View imageRow = convertView;
		// Recycled cells are reused; new ones are inflated without a parent.
		if (convertView == null) {
			imageRow = inflater.inflate(R.layout.adapter_multiple_image, null);
		}

		ImageView imageView = imageRow
				.findViewById(R.id.imageViewRow);
		gallery.imageLoader.displayImage("file://"
				+ gallery.imagePaths.get(position), imageView,
				gallery.displayOptions, new ImageLoadListener());

		return imageRow;
	}
}
