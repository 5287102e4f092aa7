/*
 * Shows one picture in eleven image views of a grid layout, beside a TouchView9 seeded from the
 * shared App.bitmap. Touches on the first image view go to Grid6TouchListener2, which drags or
 * scales the touch view using the gesture fields and geometry helpers here. The touch view reports
 * zooms to Grid6ScaleListener and new bitmaps to Grid6BitmapListener2, which calls setBitmap.
 * onCreateView must run first, because setBitmap and the touch listener use the views it binds.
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

public class GridFragment6 extends Fragment {

    ImageView firstImageView;
    Bitmap bitmap;
    View rootView;
    TouchView9 touchScreen;
    /**
     * Zero until the first touch; afterwards the touch listener keeps it at 1, 2 or 3.
     */
    int touchMode = 0;

    PointF lastPoint = new PointF();
    /**
     * Squared pointer distance at the previous pinch step, used as the divisor for the next scale
     * factor.
     */
    float lastDistance = 5f;

    private void bindTouchListener() {
        firstImageView.setOnTouchListener(new Grid6TouchListener2(this));
    }

    // calculate squared distance between the first two pointers
    final float computeDistanceSquared(MotionEvent event) {
        // Needs at least two pointers; pointers at (0,0) and (3,4) give 9 + 16 = 25, with no
        // square root taken.
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        return deltaX * deltaX + deltaY * deltaY;
    }

    PointF midPoint = new PointF();
    float angle;

    // calculate rotation between two points
    float computeAngle(MotionEvent event) {
        double deltaY = event.getY(0) - event.getY(1);
        double deltaX = event.getX(0) - event.getX(1);
        // atan2 of pointer 0 relative to pointer 1 yields -180 to 180 degrees; pointer 0 at (0,10)
        // over pointer 1 at (0,0) gives 90.
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    // calculate mid point between two point
    final void computeMidpoint(PointF point, MotionEvent event) {
        // Averages the first two pointers: (0,0) and (100,50) give (50,25), written into the given
        // PointF rather than returned.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private ImageView imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11;

    public void setBitmap(Bitmap newBitmap) {
        if (newBitmap != null && bitmap != newBitmap) {
            // The old bitmap is recycled only when a different non-null bitmap replaces it, so
            // passing the current bitmap again keeps it usable.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // With a null argument the field is just cleared; nothing is recycled and the cells keep
        // their current image.
        bitmap = null;
        if (newBitmap != null) {
            this.bitmap = newBitmap;
            // All eleven cells share the one bitmap instance, so recycling it on the next change
            // affects every cell.
            firstImageView.setImageBitmap(newBitmap);
            imageView2.setImageBitmap(newBitmap);
            imageView3.setImageBitmap(newBitmap);
            imageView4.setImageBitmap(newBitmap);
            imageView5.setImageBitmap(newBitmap);
            imageView6.setImageBitmap(newBitmap);
            imageView7.setImageBitmap(newBitmap);
            imageView8.setImageBitmap(newBitmap);
            imageView9.setImageBitmap(newBitmap);
            imageView10.setImageBitmap(newBitmap);
            imageView11.setImageBitmap(newBitmap);
        }
    }
    /**
     * Null until a caller assigns it; the touch and zoom listeners skip notifying while it is
     * unset.
     */
    public TouchStateListener6 stateListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.snap_grid_layout_6, container, false);
        firstImageView = rootView.findViewById(R.id.porterShapeImageView1);
        imageView2 = rootView.findViewById(R.id.porterShapeImageView2);
        imageView3 = rootView.findViewById(R.id.porterShapeImageView3);
        imageView4 = rootView.findViewById(R.id.porterShapeImageView4);
        imageView5 = rootView.findViewById(R.id.porterShapeImageView5);
        imageView6 = rootView.findViewById(R.id.porterShapeImageView6);
        imageView7 = rootView.findViewById(R.id.porterShapeImageView7);
        imageView8 = rootView.findViewById(R.id.porterShapeImageView8);
        imageView9 = rootView.findViewById(R.id.porterShapeImageView9);
        imageView10 = rootView.findViewById(R.id.porterShapeImageView10);
        imageView11 = rootView.findViewById(R.id.porterShapeImageView11);

        touchScreen = rootView.findViewById(R.id.mainTouchScreen);
        // Each grid fragment here seeds its touch view from the same static App.bitmap.
        touchScreen.setImageBitmap(App.bitmap);
        touchScreen.zoomListener =new  Grid6ScaleListener(this);
        touchScreen.bitmapListener =new  Grid6BitmapListener2(this);

        bindTouchListener();

        return rootView;
    }

}
