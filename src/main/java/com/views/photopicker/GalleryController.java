/*
 * Builds and drives the photo picker from MediaStore image data. The constructor gathers one Album
 * per distinct bucket name, wires adapters and listeners onto the album list, image grid and
 * empty-text view found in the root layout, sorts the albums and picks a starting one. Choosing an
 * album clears every highlight flag, sets one, scrolls the list to it and rebuilds the grid from
 * that bucket's images. The albums, imagePaths, imageLoader, displayOptions and loadImages fields
 * are read directly by the adapters and listeners in this package.
 */
package com.views.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class GalleryController {
	ArrayList<Album> albums;
	ArrayList<String> imagePaths;

	private AlbumAdapter albumAdapter;
	private ImageAdapter imageAdapter;

	private LinearLayout rootLayout;
	private LinearLayout albumContainer;
	private GridView imageGrid;
	private TextView emptyView;

	DisplayImageOptions displayOptions;
	ImagePickListener listener;
	protected ImageLoader imageLoader;
	/**
	 * Set at the start of loadAlbums; album taps are ignored until it is true.
	 */
	boolean albumsLoaded;
	private ArrayList<String> selectedPaths = new ArrayList<String>();
	ListView albumList;
	/**
	 * Gate for cover loading in AlbumAdapter: album taps clear it, scroll state changes set it.
	 */
	boolean loadImages = true;

	public GalleryController(final Context context, LinearLayout rootLayout,
			ImagePickListener listener) {
		this.rootLayout = rootLayout;
		imageLoader = ImageLoader.getInstance();
		this.listener = listener;
		// Must follow assigning rootLayout, since the queries take their ContentResolver from its
		// Context.
		loadAlbums();

		this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();

		albumAdapter = new AlbumAdapter(this,this.rootLayout.getContext(), albums);

		albumList = this.rootLayout
				.findViewById(R.id.listviewGallery);

		imageGrid = this.rootLayout
				.findViewById(R.id.gridviewGallery);

		emptyView = this.rootLayout
				.findViewById(R.id.textviewGallery);

		albumList.setAdapter(albumAdapter);

		albumList.setOnScrollListener(new AlbumScrollListener(this));

		albumList.setOnItemClickListener(new AlbumItemClickListener(this));

		imageGrid.setOnItemClickListener(new ImageItemClickListener(this));

		if (albums.size() > 0) {
			// Sorting comes before the default pick, so the index it chooses is a position in the
			// sorted list the adapter shows.
			Collections.sort(albums, new AlbumComparator());
		}
		selectDefaultAlbum();
	}

	/**
	 * index must lie inside albums; a null or empty list returns at once.
	 */
	void selectAlbum(int index) {
		if (albums == null || albums.size() <= 0) {
			return;
		}
		for (int i = 0; i < albums.size(); i++) {
			albums.get(i).setSelected(false);
		}
		albums.get(index).setSelected(true);
		if (albumAdapter != null && albumList != null) {
			albumAdapter.notifyDataSetChanged();
			// Posted so the scroll runs later from the list's message queue rather than inside
			// this call.
			albumList.post(new ScrollToSelectedTask(this, index));
		}
	}

	private void addImagePath(Cursor imageCursor, int dataColumn) {
		File file = new File(imageCursor.getString(dataColumn));
		// File.length is 0 for empty or missing files, so those rows are dropped.
		if (file.length() != 0) {
			imagePaths.add(imageCursor.getString(dataColumn));
		}
	}

	/**
	 * Replaces imagePaths with the bucket's non-empty files, newest first by date taken, and gives
	 * the grid a new adapter over that list.
	 */
	void loadImages(String bucketId) {
		Cursor imageCursor = rootLayout
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.ImageColumns.DATA,
								BaseColumns._ID }, "bucket_id=?",
						new String[] { bucketId }, "datetaken DESC");
		imagePaths = new ArrayList<String>();

		if (imageCursor != null) {
			for (int i = 0; i < imageCursor.getCount(); ++i) {
				imageCursor.moveToPosition(i);
				addImagePath(imageCursor, imageCursor
						.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
			}
			imageCursor.close();
		}
		emptyView.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);
		imageAdapter = new ImageAdapter(this, rootLayout.getContext(),
				imagePaths);
		imageGrid.setAdapter(imageAdapter);
		// An empty bucket shows the text view; INVISIBLE keeps the grid's space in the layout.
		if (imagePaths == null || imagePaths.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the bucket's row count, zero-length files included, or -1 when the query gives no
	 * cursor.
	 */
	private int countImages(String bucketId) {
		Cursor imageCursor = rootLayout
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.ImageColumns.DATA,
								BaseColumns._ID }, "bucket_id=?",
						new String[] { bucketId }, "datetaken DESC");
		int num = -1;
		if (imageCursor == null) {
			return -1;
		}
		num = imageCursor.getCount();
		imageCursor.close();
		return num;
	}

	/**
	 * Walks every external image newest first and keeps only the first row per bucket display
	 * name, so each album's cover and bucketId come from its newest image; buckets sharing a
	 * display name yield one entry, for whichever holds the newest image.
	 */
	private void loadAlbums() {
		albumsLoaded = true;
		albums = new ArrayList<Album>();
		final String[] projection = { MediaStore.Images.ImageColumns.DATA,
				BaseColumns._ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
				MediaStore.Images.ImageColumns.BUCKET_ID };
		Cursor imageCursor = rootLayout.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						projection, null, null, "datetaken DESC ");

		HashSet<String> added = new HashSet<String>();

		if (imageCursor != null) {
			for (int i = 0; i < imageCursor.getCount(); ++i) {
				Album album = new Album();
				imageCursor.moveToPosition(i);
				int dataColumn = imageCursor
						.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				int nameColumn = imageCursor
						.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
				int bucketColumn = imageCursor
						.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
				final String name = imageCursor.getString(nameColumn);
				album.setName(name);

				album.setCoverPath(imageCursor.getString(dataColumn));
				album.bucketId = imageCursor.getString(bucketColumn);

				if (added.add(name)) {
					albums.add(album);
				}
			}

			imageCursor.close();

		}
	}

	/**
	 * An album named "camera" in any case wins outright and ends the loop; otherwise the strictly
	 * largest count wins, so ties keep the earlier one. Example: Art 3, Downloads 9, Pics 9 with
	 * no camera picks Downloads. If no camera exists and every count is 0 or -1, nothing is
	 * selected.
	 */
	private void selectDefaultAlbum() {
		int index = -1;
		if (albums != null) {
			int max = 0;
			for (int i = 0; i < albums.size(); i++) {
				if (albums.get(i).getName().equalsIgnoreCase("camera")) {
					index = i;
					break;
				} else if (countImages(albums.get(i).bucketId) > max) {
					max = countImages(albums.get(i).bucketId);
					index = i;
				}
			}
		}
		if (index != -1 && albumList != null) {
			selectAlbum(index);
			loadImages(albums.get(index).bucketId);
			albumList.post(new ScrollToCameraTask(this, index));
		}
	}

	public void reset() {
		if (selectedPaths != null)
			selectedPaths.clear();
		if (albumContainer != null)
			albumContainer.removeAllViews();
	}
}
