/*
 * Presents one bitmap in six image views from snap_view_7 and hands touches on the first view to
 * ShapeFragment7TouchListener, while a TouchView9 that starts with App.bitmap reports zooms and
 * bitmaps back. onCreateView finds the views and attaches the zoom, bitmap and touch listeners, so
 * setBitmap works only after it. A bitmap reported by TouchView9 goes through setBitmap, which
 * recycles the previous one and sets the new one on all six views. Gesture state sits in
 * package-private fields reachable from the listener classes in this package, and callback learns
 * of each zoom.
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

public class ShapeFragment7 extends Fragment {

    /**
     * Current bitmap of the six views; setBitmap recycles it when a different one arrives.
     */
    Bitmap bitmap;
    /**
     * Gesture mode, 0 before any touch; package-private so the touch listener can keep it between
     * events.
     */
    int touchMode = 0;

    /**
     * Drag anchor, kept here so it survives from one touch event to the next.
     */
    PointF lastPoint = new PointF();
    /**
     * Previous squared pinch span, in the pixels-squared unit that getSpanSquared returns.
     */
    float lastDistance = 5f;
    // Midpoint between original two pointers.
    PointF midPoint = new PointF();

    /**
     * Receives onStateChanged(true) from the zoom listener when set; while null there is no
     * notification.
     */
    public ShapeFragment7Callback callback;
    View rootView;

    /**
     * Gesture target, seeded with App.bitmap in onCreateView.
     */
    TouchView9 touchScreen;

    private void bindTouch() {
        // Only the first image view is given a touch listener.
        shapeImage1.setOnTouchListener(new ShapeFragment7TouchListener(this));
    }

    /**
     * Compute midpoint between both pointers.
     */
    final void computeMidpoint(PointF pointF, MotionEvent event) {
        // Writes the average of pointers 0 and 1 into the passed point; (0,4) and (10,8) give
        // (5,6). The event needs two pointers.
        pointF.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * Determine the space between the first two fingers.Avoiding square root operation.
     */
    final float getSpanSquared(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Example: axis gaps of 9 and 12 px return 225, the square of a 15 px span.
        return (x * x + y * y);
    }


    /**
     * Takes ownership of the new bitmap. The previous one is recycled unless the input is null or
     * the same instance. Call only after onCreateView, because the image views are assigned there.
     */
    public void setBitmap(Bitmap inputBitmap) {
        // Recycle only when a different non-null bitmap takes over, so passing the current one
        // again keeps it alive.
        if (inputBitmap != null && bitmap != inputBitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // If the input is null, the field becomes null and the six views keep showing their old
        // image.
        bitmap = null;
        if (inputBitmap != null) {
            bitmap = inputBitmap;

            shapeImage1.setImageBitmap(bitmap);
            shapeImage2.setImageBitmap(bitmap);
            shapeImage3.setImageBitmap(bitmap);
            shapeImage4.setImageBitmap(bitmap);
            shapeImage5.setImageBitmap(bitmap);
            shapeImage6.setImageBitmap(bitmap);
        }
    }

    private ImageView shapeImage1;
    private ImageView shapeImage2, shapeImage4, shapeImage3, shapeImage6, shapeImage5;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment framework attaches it.
        rootView = inflater.inflate(R.layout.snap_view_7, viewGroup, false);
        shapeImage1 = rootView.findViewById(R.id.porterShapeImageView1);
        shapeImage2 = rootView.findViewById(R.id.porterShapeImageView2);
        shapeImage3 = rootView.findViewById(R.id.porterShapeImageView3);
        shapeImage4 = rootView.findViewById(R.id.porterShapeImageView4);
        shapeImage5 = rootView.findViewById(R.id.porterShapeImageView5);
        shapeImage6 = rootView.findViewById(R.id.porterShapeImageView6);
        touchScreen = rootView.findViewById(R.id.mainTouchScreen);
        // Starts from the shared App.bitmap rather than the bitmap field.
        touchScreen.setImageBitmap(App.bitmap);
        touchScreen.zoomListener = new ShapeFragment7ChangeListener(this);
        touchScreen.bitmapListener = new ShapeFragment7BitmapListener(this);
        // Must come after shapeImage1 is found.
        bindTouch();
        return rootView;
    }

}
