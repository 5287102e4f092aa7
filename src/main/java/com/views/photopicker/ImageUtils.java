/*
 * Decodes an image file at reduced size and turns it upright. decodeSampledBitmap resolves the
 * path, reads only the bounds and the EXIF orientation, asks calculateInSampleSize for a
 * power-of-two divisor, decodes with it, then passes the result to rotateBitmap, which rotates it
 * by the EXIF angle.
 */
package com.views.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

public class ImageUtils {
	public final static String CAMERA_DIR = Environment
			.getExternalStorageDirectory() + "/DCIM/Camera/";

	/**
	 * Divides each raw side by the matching requested side and takes the smaller rounded ratio.
	 * Example: 4000 wide, 3000 high, asked for 1000 by 1000 with normal orientation gives ratios 3
	 * and 4, so 3, then 2 after rounding down below.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight, int orientation) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// The swapped branch runs only for 90 or 270 degrees when height exceeds reqWidth or width
		// exceeds reqHeight: 4000 wide, 3000 high for 1080 by 1920 gives round(3000/1080)=3 and
		// round(4000/1920)=2, so 2.
		if ((height <= reqWidth && width <= reqHeight)
				|| (orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90)) {
			if (height > reqHeight || width > reqWidth) {
				// Calculate ratios of height and width to requested height and
				// width
				final int heightRatio = Math.round((float) height
						/ (float) reqHeight);
				final int widthRatio = Math.round((float) width
						/ (float) reqWidth);

				// Choose the smallest ratio as inSampleSize value
				inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
			}
		} else {
			// Rotated photo: compare against the swapped requested size
			final int heightRatio = Math.round((float) height
					/ (float) reqWidth);
			final int widthRatio = Math.round((float) width
					/ (float) reqHeight);

			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		
		// Rounds down to 16, 8, 4 or 2, capping at 16: 5 becomes 4, 12 becomes 8, 40 becomes 16;
		// 0, 1 and 2 pass through unchanged.
		if (inSampleSize > 16)
			inSampleSize = 16;
		else if (inSampleSize > 8)
			inSampleSize = 8;
		else if (inSampleSize > 4)
			inSampleSize = 4;
		else if (inSampleSize > 2)
			inSampleSize = 2;

		return inSampleSize;
	}

	/**
	 * With no filePath, fromMediaStore true resolves the Uri through the MediaStore DATA column and
	 * false takes the Uri's own path. Returns null when the file cannot be decoded.
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap decodeSampledBitmap(Context context, int reqWidth,
			int reqHeight, boolean fromMediaStore, Uri uri, String filePath) {

		if (filePath == null) {
			if (fromMediaStore) {
				Cursor cursor = context
						.getContentResolver()
						.query(uri, new String[] { MediaStore.Images.ImageColumns.DATA },
								null, null, null);
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
					filePath = cursor.getString(columnIndex);
				}
				cursor.close();
			} else {
				filePath = uri.getPath();
			}
		}

		// First decode bitmap with inJustDecodeBounds = true
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int orientation = ExifInterface.ORIENTATION_UNDEFINED;
		// An unreadable EXIF leaves the orientation undefined, which takes the unswapped path in
		// calculateInSampleSize.
		try {
			ExifInterface exif = new ExifInterface(filePath);
			orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		} catch (Exception e) {
		}
		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight, orientation);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

		return rotateBitmap(bitmap, filePath);
	}

	/**
	 * Rotates by 90, 180 or 270 degrees per EXIF; other orientations, flips included, return the
	 * bitmap as given.
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, String filePath) {
		int orientation = ExifInterface.ORIENTATION_UNDEFINED;
		try {
			ExifInterface exif = new ExifInterface(filePath);
			orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			Bitmap resultBitmap = null;
			Matrix matrix = new Matrix();
			float degree = 0;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				degree = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				degree = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				degree = 270;
			}
			if (degree != 0) {
				matrix.postRotate(degree);

				resultBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				// The input is recycled once the rotated copy exists, so callers must use only the
				// returned bitmap.
				bitmap.recycle();
				return resultBitmap;
			}
		} catch (Exception e) {
		}
		// Also reached when anything in the try throws, such as a failed EXIF read.
		return bitmap;
	}
}
