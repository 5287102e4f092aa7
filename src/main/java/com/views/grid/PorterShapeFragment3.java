/*
 * Inflates a layout with three image views and a TouchView9, shows App.bitmap in the touch view,
 * and copies any bitmap reported through the touch view's bitmap listener into the three image
 * views via setBitmap. onCreateView has to run before setBitmap, because setBitmap writes into
 * those views. Touches on the first image view go to ShapeTouchListener3, which keeps its gesture
 * state in the fields below and uses the helpers here to pan or scale the touch view, while
 * ShapeSliderListener3 turns zoom reports into listener.onStateChanged(true).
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

public class PorterShapeFragment3 extends Fragment {
    /**
     * With firstImage, these make the three views that display the bitmap.
     */
    private ImageView shapeImage2, shapeImage3;
    ImageView firstImage;
    /**
     * May stay null; the slider and touch listeners check it before each call.
     */
    public EditStateListener3 listener;
    public PorterShapeFragment3() {}

    TouchView9 touchView;
    Bitmap bitmap;
    View rootView;
    // 0 idle, 1 drag, 2 pointer lifted, 3 zoom
    int mode = 0;
    /**
     * Pointer position at the last drag step; the next move pans by the difference from it.
     */
    PointF lastPoint = new PointF();
    /**
     * Holds a squared spacing, not a plain distance; it starts at 5 and is replaced when zoom mode
     * starts.
     */
    float lastDistance = 5f;
    PointF midPoint = new PointF();
    float angle;



    /**
     * Takes ownership of newBitmap. The previous bitmap is recycled unless null or the same object is
     * passed again. Null leaves the views untouched.
     */
    public void setBitmap(Bitmap newBitmap) {

        // The identity check keeps the current bitmap alive when the same object arrives again,
        // since recycling it would leave the views showing a recycled bitmap.
        if (newBitmap != null && bitmap != newBitmap
                && bitmap != null
                && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;

        if (newBitmap != null) {
            bitmap = newBitmap;

            // Requires onCreateView to have run; before that these views are null.
            firstImage.setImageBitmap(bitmap);
            shapeImage2.setImageBitmap(bitmap);
            shapeImage3.setImageBitmap(bitmap);

        }
    }
    /**
     * Needs at least two pointers; pointer 0 at (10,10) and pointer 1 at (0,0) give atan2(10,10) =
     * 45 degrees.
     */
    float angleBetween(MotionEvent event) {
        double deltaX = (event.getX(0) - event.getX(1));
        double deltaY = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Layout snap3d_3 must contain porterShapeImageView1 to porterShapeImageView3 and
        // mainTouchScreen.
        rootView = inflater.inflate(R.layout.snap3d_3, container, false);
        firstImage = rootView.findViewById(R.id.porterShapeImageView1);
        shapeImage2 = rootView.findViewById(R.id.porterShapeImageView2);
        shapeImage3 = rootView.findViewById(R.id.porterShapeImageView3);
        touchView = rootView.findViewById(R.id.mainTouchScreen);
        // Starts from the app-wide App.bitmap, not from this fragment's bitmap field.
        touchView.setImageBitmap(App.bitmap);

        touchView.zoomListener = new ShapeSliderListener3(this);
        touchView.bitmapListener= new ShapeBitmapListener3(this);
        // Only the first image view gets the gesture handler.
        bindTouchListener();
        return rootView;
    }
    private void bindTouchListener() {
        firstImage.setOnTouchListener(new ShapeTouchListener3(this));
    }
    /**
     * Fills the caller's point; pointers at (0,0) and (100,40) give (50,20).
     */
    final void computeMidpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * No square root is taken, so pointers at (0,0) and (3,4) give 25, and a ratio of two results
     * is the squared spacing ratio.
     */
    final float distanceSquared(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return x * x + y * y;

    }

}
