/*
 * Feeds the album ListView one row per Album: the name, a highlighted background when selected,
 * and a cover loaded through the controller's shared ImageLoader and display options, but only
 * while the controller's loadImages flag is set.
 */
package com.views.photopicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;

	ArrayList<Album> albums;

	final GalleryController gallery;

	/**
	 * Keeps the controller's own list object, so the controller's later sorting shows up here
	 * after notifyDataSetChanged.
	 */
	public AlbumAdapter(GalleryController galleryController,Context context, ArrayList albums) {
		gallery = galleryController;
		this.context = context;
		inflater = LayoutInflater.from(context);

		this.albums = albums;

	}

	public Album getAlbum(int position) {
		return albums.get(position);
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return getAlbum(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are; new ones are inflated without a parent, hence the
		// suppressed lint warning.
		View row = convertView;

		if (convertView == null) {
			row = inflater.inflate(R.layout.adapter_album_item, null);
		}

		LinearLayout rowLayout;
		rowLayout = row.findViewById(R.id.row_lin);
		ImageView rowImage = row.findViewById(R.id.imageViewRow);
		TextView rowText = row.findViewById(R.id.row_text);

		if (albums.get(position).isSelected()) {
			rowLayout.setBackgroundResource(R.drawable.gallery_border_9);
		} else {
			rowLayout.setBackgroundColor(Color.TRANSPARENT);
		}
		if (gallery.loadImages) {
			gallery.imageLoader.displayImage(
					"file://" + albums.get(position).coverPath, rowImage,
					gallery.displayOptions, new AlbumImageLoadListener());

		}
		rowText.setText(albums.get(position).name);
		return row;
	}
}
