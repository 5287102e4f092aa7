/*
 * Shows one picture in three image views and pans or zooms it by touch. onCreateView gives the
 * touch view App.bitmap and wires three helpers back to this fragment. Bitmaps the touch view
 * reports come back through setBitmap into every image view. Touches on the first image view drive
 * the touch view, with the gesture state kept in the fields here.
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

public class ThreeImageFragment extends Fragment {

    /**
     * Gesture mode read and written by the touch handler; 0 matches none of its branches, so a
     * move before the first touch-down does nothing.
     */
    int mode = 0;
    PointF lastPoint = new PointF();
    TouchView9 touchScreen;
    Bitmap bitmap;
    private ImageView imageView2;
    private ImageView imageView3;

    ImageView imageView1;
    View rootView;

    public ThreeImageStateListener listener;
    float angle;
    PointF midPoint = new PointF();
    /**
     * Squared finger span at the previous pinch step; the start value is replaced before any use,
     * since the handler sets mode 3 only together with this field.
     */
    float lastDistance = 5.0F;


    public ThreeImageFragment() {

    }

    /**
     * Angle of the line from pointer 1 to pointer 0, in degrees from -180 to 180; pointer 0 at
     * (100, 100) and pointer 1 at (0, 0) give 45.
     */
    private float angleOf(MotionEvent event) {
        double deltaY = event.getY(0) - event.getY(1);
        double deltaX = event.getX(0) - event.getX(1);
        double angle = Math.atan2(deltaY, deltaX);
        angle = Math.toDegrees(angle);
        return (float) angle;
    }

    private void bindTouchListener() {
        imageView1.setOnTouchListener(new ThreeImageTouchHandler(this));
    }

    final void computeMidpoint(PointF midPoint, MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2.0F;
        float y = (event.getY(0) + event.getY(1)) / 2.0F;
        midPoint.set(x, y);
    }


    /**
     * Squared span between pointers 0 and 1, with no square root: pointers 30 px and 40 px apart
     * on each axis give 2500.
     */
    final float distanceSquared(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (x * x + y * y);
    }

    // Gives the touch handler access to the private angle helper.
    static float pointerAngle(ThreeImageFragment fragment, MotionEvent event) {
        return fragment.angleOf(event);
    }

    /**
     * Needs onCreateView to have run first, since it writes to the image view fields.
     */
    public void setBitmap(Bitmap bitmap) {
        // The old bitmap is recycled only when a different non-null one replaces it; a null
        // argument clears the field without recycling it or changing the image views.
        if (bitmap != null && this.bitmap != bitmap && this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        this.bitmap = null;
        if (bitmap != null) {
            this.bitmap = bitmap;
            imageView1.setImageBitmap(bitmap);
            imageView2.setImageBitmap(bitmap);
            imageView3.setImageBitmap(bitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.snap_view_14, container, false);
        imageView1 = rootView.findViewById(R.id.porterShapeImageView1);
        imageView2 = rootView.findViewById(R.id.porterShapeImageView2);
        imageView3 = rootView.findViewById(R.id.porterShapeImageView3);
        touchScreen = rootView.findViewById(R.id.mainTouchScreen);
        touchScreen.setImageBitmap(App.bitmap);
        touchScreen.zoomListener = new ThreeImagePageListener(this);
        touchScreen.bitmapListener = new ThreeImageBitmapListener(this);
        bindTouchListener();
        return rootView;
    }


}
