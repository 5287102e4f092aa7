/*
 * LoaderThread posts this Runnable to an image view, so it runs on that view's thread. It hides
 * the progress view and shows the bitmap, or the loader's placeholder resource when the bitmap is
 * null and the id is nonzero.
 */
package com.views.effects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageUpdater implements Runnable {
  Bitmap bitmap;
  ImageView imageView;
  View progressView;

  final EffectLoader loader;

  public ImageUpdater(EffectLoader loader, Bitmap bitmap, ImageView imageView, View progressView) {
    this.loader = loader;
    this.bitmap = bitmap;
    this.imageView = imageView;
    this.progressView = progressView;
  }

  @Override
  public void run() {
    try {
      if (progressView != null) {
        progressView.setVisibility(View.GONE);
      }

      if (bitmap != null) {
        imageView.setImageBitmap(bitmap);
      } else {
        if (loader.placeholderResId != 0) {
          imageView.setImageResource(loader.placeholderResId);
        }
      }
    } catch (OutOfMemoryError e) {
      // On OutOfMemoryError the bitmap is recycled and dropped.
      if (bitmap != null) {
        bitmap.recycle();
      }
      bitmap = null;
      System.gc();
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
