/*
 * Shows a photo editing screen built from the snap3d_1 layout: a TouchView9 starts with
 * App.bitmap, and three image views, the base one and two layers, all display whatever bitmap
 * reaches setBitmap. The touch view is wired to a ShapeSliderListener for zoom and a
 * Snap3dBitmapListener for bitmaps, and the base image to a GridTouchListener, each built with
 * this fragment. The package-private gesture fields and helpers hold state and math that a touch
 * listener can share with the fragment. onCreateView must run before setBitmap, because the image
 * views are only assigned there.
 */
package com.views.grid;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.views.touchviews.TouchView9;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.App;
import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

public class Snap3dFragment1 extends Fragment {

    private ImageView layer2Image;
    private ImageView layer3Image;
    View rootView;

    Bitmap bitmap;
    int mode = 0;
    PointF lastPoint = new PointF();
    /**
     * lastDistance holds a squared finger spacing; Snap3dFragment1TouchListener overwrites the
     * starting 5 on ACTION_POINTER_DOWN before it divides by it.
     */
    float lastDistance = 5f, angle;
    PointF midPoint = new PointF();
    ImageView baseImage;

    public EditStateListener listener;

    /**
     * Degrees from -180 to 180 for the line from pointer 1 to pointer 0; pointer 0 at (10, 10) and
     * pointer 1 at (0, 0) give 45.
     */
    final float rotationAngle(MotionEvent motionEvent) {
        double angleInRadians = Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1));
        return (float) Math.toDegrees(angleInRadians);
    }

    private void setupTouch() {
        baseImage.setOnTouchListener(new GridTouchListener(this));
    }

    final void computeMidpoint(PointF pointF, MotionEvent motionEvent) {
        pointF.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
    }

    /**
     * No square root is taken: pointers 30 and 40 px apart on the two axes give 2500, not 50.
     */
    final float squaredSpacing(MotionEvent motionEvent) {
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (dy * dy) + (dx * dx);
    }

    /**
     * Takes ownership: the previous bitmap is recycled unless the same instance is passed again.
     * Null keeps the current one and updates no view.
     */
    public void setBitmap(Bitmap newBitmap) {
        // Recycle only when a different bitmap replaces the current one, so passing the same
        // instance again never frees what the views are showing.
        if (newBitmap != null && bitmap != newBitmap) {
            if (!(bitmap == null || bitmap.isRecycled())) {
                bitmap.recycle();
            }
            bitmap = null;
        }
        if (newBitmap != null) {
            bitmap = newBitmap;
            baseImage.setImageBitmap(newBitmap);
            layer2Image.setImageBitmap(newBitmap);
            layer3Image.setImageBitmap(newBitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.snap3d_1, viewGroup, false);
        baseImage = rootView.findViewById(R.id.porterShapeImageView1);
        layer2Image = rootView.findViewById(R.id.porterShapeImageView2);
        layer3Image = rootView.findViewById(R.id.porterShapeImageView3);
        touchView = rootView.findViewById(R.id.mainTouchScreen);
        touchView.setImageBitmap(App.bitmap);
        touchView.zoomListener = new ShapeSliderListener(this);
        touchView.bitmapListener = new Snap3dBitmapListener(this);
        setupTouch();
        return rootView;
    }

    TouchView9 touchView;
}
