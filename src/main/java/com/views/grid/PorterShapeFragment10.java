/*
 * Inflates a layout with ten image views and a TouchView9, shows App.bitmap in the touch view, and
 * copies any bitmap reported through the touch view's bitmap listener into all ten image views via
 * setBitmap. onCreateView has to run before setBitmap, because setBitmap writes into the views
 * looked up there. Touches on the first image view go to ShapeTouchListener10, which reads and
 * writes the package-private gesture fields below and calls the geometry helpers here to pan or
 * scale the touch view. Zoom reports from the touch view reach listener as onStateChanged(true)
 * through ShapeSliderListener10.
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

public class PorterShapeFragment10 extends Fragment {
    /**
     * Image views 2 to 10 of the layout; with firstImage they all display the same bitmap after
     * setBitmap.
     */
    private ImageView shapeImage2, shapeImage3, shapeImage4, shapeImage5, shapeImage6,shapeImage7, shapeImage8, shapeImage9, shapeImage10;
    ImageView firstImage;
    /**
     * May stay null; the slider and touch listeners check it before each call.
     */
    public EditStateListener10 listener;
    public PorterShapeFragment10() {}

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
     * Holds a squared spacing between two pointers, not a plain distance; it starts at 5 and is
     * replaced when the touch listener enters zoom mode.
     */
    float lastDistance = 5f;
    /**
     * Midpoint of the two pointers, written when zoom mode starts.
     */
    PointF midPoint = new PointF();
    /**
     * Angle in degrees between the two pointers, written when zoom mode starts.
     */
    float angle;



    /**
     * Takes ownership of newBitmap. The previous bitmap is recycled unless null or the same object is
     * passed again. Null clears the field and leaves the image views as they are.
     */
    public void setBitmap(Bitmap newBitmap) {

        // The identity check keeps the current bitmap alive when the same object arrives again,
        // since recycling it would leave every view showing a recycled bitmap.
        if (newBitmap != null && bitmap != newBitmap
                && bitmap != null
                && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;

        if (newBitmap != null) {
            bitmap = newBitmap;

            // Requires onCreateView to have run; before that firstImage and the other views are
            // null.
            firstImage.setImageBitmap(bitmap);
            shapeImage2.setImageBitmap(bitmap);
            shapeImage3.setImageBitmap(bitmap);
            shapeImage4.setImageBitmap(bitmap);
            shapeImage5.setImageBitmap(bitmap);
            shapeImage6.setImageBitmap(bitmap);
            shapeImage7.setImageBitmap(bitmap);
            shapeImage8.setImageBitmap(bitmap);
            shapeImage9.setImageBitmap(bitmap);
            shapeImage10.setImageBitmap(bitmap);

        }
    }
    /**
     * Needs at least two pointers; gives the direction of the pointer-0-minus-pointer-1 vector in
     * degrees, from -180 to 180. Example: pointer 0 at (10,10) and pointer 1 at (0,0) give
     * atan2(10,10) = 45.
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
        // Layout snap3d_20 must contain porterShapeImageView1 to porterShapeImageView10 and
        // mainTouchScreen, otherwise the fields stay null and the calls below fail.
        rootView = inflater.inflate(R.layout.snap3d_20, container, false);
        firstImage = rootView.findViewById(R.id.porterShapeImageView1);
        shapeImage2 = rootView.findViewById(R.id.porterShapeImageView2);
        shapeImage3 = rootView.findViewById(R.id.porterShapeImageView3);
        shapeImage4 = rootView.findViewById(R.id.porterShapeImageView4);
        shapeImage5 = rootView.findViewById(R.id.porterShapeImageView5);
        shapeImage6 = rootView.findViewById(R.id.porterShapeImageView6);
        shapeImage7 = rootView.findViewById(R.id.porterShapeImageView7);
        shapeImage8 = rootView.findViewById(R.id.porterShapeImageView8);
        shapeImage9 = rootView.findViewById(R.id.porterShapeImageView9);
        shapeImage10 = rootView.findViewById(R.id.porterShapeImageView10);
        touchView = rootView.findViewById(R.id.mainTouchScreen);
        // The touch view starts from the app-wide App.bitmap, not from this fragment's bitmap
        // field.
        touchView.setImageBitmap(App.bitmap);

        // Both listeners keep a reference to this fragment, so touch view callbacks reach listener
        // and setBitmap.
        touchView.zoomListener = new ShapeSliderListener10(this);
        touchView.bitmapListener= new ShapeBitmapListener10(this);
        // Only the first image view gets the gesture handler; the other nine only display the
        // bitmap.
        bindTouchListener();
        return rootView;
    }
    private void bindTouchListener() {
        firstImage.setOnTouchListener(new ShapeTouchListener10(this));
    }
    /**
     * Fills the caller's point instead of allocating one; pointers at (0,0) and (100,40) give
     * (50,20).
     */
    final void computeMidpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * No square root is taken, so a ratio of two results is the square of the spacing ratio;
     * pointers at (0,0) and (3,4) give 25.
     */
    final float distanceSquared(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return x * x + y * y;

    }

}
