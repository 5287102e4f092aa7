/*
 * Shows one bitmap across ten image views of the snap_view_6 layout and turns drags and pinches on
 * the first view into moveBy and scaleBy calls on a TouchView9 that starts with App.bitmap.
 * onCreateView does all the wiring: nine views come from porterShapeImageView ids and the tenth
 * from iv_Image10, shapeImage5 alone is passed to ImageViewUtils.configure, and the zoom, bitmap
 * and touch listeners are attached. Bitmaps reported by TouchView9 reach setBitmap, which recycles
 * the replaced one and assigns the new one to all ten views. The touch listener keeps its pinch
 * and drag state in this fragment's package-private fields, and callback is told of every touch
 * and zoom.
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
import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.ImageViewUtils;
import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

public class ShapeFragment6 extends Fragment {

    /**
     * Bitmap shown by the ten image views, owned by this fragment and recycled when a different
     * one replaces it.
     */
    Bitmap bitmap;
    // 1 = dragging, 2 = a pointer went up, 3 = pinching.
    int touchMode = 0;
    /**
     * Angle in degrees between the first two pointers at the moment a pinch starts.
     */
    float rotation;

    /**
     * Previous touch position while dragging; a move pans by the offset from it and then stores
     * the new position.
     */
    PointF lastPoint = new PointF();
    /**
     * Squared span from the last pinch step; the next step's scale is the new squared span divided
     * by this.
     */
    float lastDistance = 5f;
    // Midpoint between original two pointers.
    PointF midPoint = new PointF();

    /**
     * Told onStateChanged(true) on every touch of the first image and every zoom report; may be
     * null.
     */
    public ShapeFragment6Callback callback;
    View rootView;

    /**
     * Receives the gestures: drags as moveBy offsets, pinches as scaleBy ratios.
     */
    TouchView9 touchScreen;

    float getAngle(MotionEvent ev) {
        // Both pointer indices are read, so the event must carry at least two pointers.
        float deltaY = ev.getY(0) - ev.getY(1);
        float deltaX = ev.getX(0) - ev.getX(1);


        // atan2 takes y first and covers all four quadrants, giving -π to π; deltaY 0 and deltaX
        // -10 give π, reported as 180 degrees.
        float radians = (float) Math.atan2(deltaY, deltaX);

        return (float) Math.toDegrees(radians);
    }

    private void bindTouch() {

        // Only shapeImage1 receives touches; the other nine views get no listener here.
        shapeImage1.setOnTouchListener(new ShapeFragment6TouchListener(this));

    }

    /**
     * Compute midpoint between both pointers.
     */
    final void computeMidpoint(PointF pointF, MotionEvent event) {
        // Average of pointers 0 and 1 written into the caller's point; (4,2) and (8,6) give (6,4).
        float midX = (event.getX(0) + event.getX(1)) / 2;
        float midY = (event.getY(0) + event.getY(1)) / 2;
        pointF.set(midX, midY);
    }

    /**
     * Determine the space between the first two fingers.Avoiding square root operation.
     */
    final float getSpanSquared(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);


        // Example: offsets of 5 and 12 px give 169, the square of a 13 px span, with no square
        // root taken.
        return (x * x + y * y);
    }

    /**
     * Takes ownership of the new bitmap. The previous one is recycled unless the input is null or
     * the same instance. Call only after onCreateView, because all ten image views are assigned
     * there.
     */
    public void setBitmap(Bitmap inputBitmap) {
        // Recycling happens only when a non-null, different bitmap arrives, so passing the current
        // one again does not recycle it.
        if (inputBitmap != null && bitmap != inputBitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // For null input the field is cleared without recycling, and the ten views keep their
        // current image.
        bitmap = null;
        if (inputBitmap != null) {
            bitmap = inputBitmap;
            shapeImage1.setImageBitmap(bitmap);
            shapeImage2.setImageBitmap(bitmap);
            shapeImage3.setImageBitmap(bitmap);
            shapeImage4.setImageBitmap(bitmap);
            shapeImage5.setImageBitmap(bitmap);
            shapeImage6.setImageBitmap(bitmap);
            shapeImage7.setImageBitmap(bitmap);
            shapeImage8.setImageBitmap(bitmap);
            shapeImage9.setImageBitmap(bitmap);
            // image10 comes from a differently named id but gets the same bitmap as the nine shape
            // views.
            image10.setImageBitmap(bitmap);
        }
    }

    ImageView shapeImage1;
    private ImageView shapeImage2, shapeImage8, shapeImage9, shapeImage4, shapeImage5, shapeImage3, shapeImage7, shapeImage6, image10;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the framework adds the returned root to the container.
        rootView = inflater.inflate(R.layout.snap_view_6, viewGroup, false);
        shapeImage1 = rootView.findViewById(R.id.porterShapeImageView1);
        shapeImage2 = rootView.findViewById(R.id.porterShapeImageView2);
        shapeImage3 = rootView.findViewById(R.id.porterShapeImageView3);
        shapeImage4 = rootView.findViewById(R.id.porterShapeImageView4);
        shapeImage5 = rootView.findViewById(R.id.porterShapeImageView5);
        shapeImage6 = rootView.findViewById(R.id.porterShapeImageView6);
        shapeImage7 = rootView.findViewById(R.id.porterShapeImageView7);
        shapeImage8 = rootView.findViewById(R.id.porterShapeImageView8);
        shapeImage9 = rootView.findViewById(R.id.porterShapeImageView9);
        image10 = rootView.findViewById(R.id.iv_Image10);
        // Only shapeImage5 goes through ImageViewUtils.configure; the other views are used as
        // inflated.
        ImageViewUtils.configure(shapeImage5);
        touchScreen = rootView.findViewById(R.id.mainTouchScreen);
        // The touch view is seeded from App.bitmap, not from the bitmap field, which stays null
        // until setBitmap runs.
        touchScreen.setImageBitmap(App.bitmap);
        touchScreen.zoomListener = new ShapeFragment6ChangeListener(this);
        touchScreen.bitmapListener = new ShapeFragment6BitmapListener(this);
        // Comes after the lookups because it uses shapeImage1.
        bindTouch();
        return rootView;
    }
}
