/*
 * Hosts six ImageViews that all show one shared bitmap, plus a TouchView9 that holds the working
 * image. onCreateView points the touch screen's zoom and bitmap listeners back at this fragment
 * and puts a View10TouchListener on the first cell. That listener stores its gesture state in this
 * fragment's mode, lastPoint, lastSpacing, angle and midPoint fields and drives the touch screen's
 * moveBy and scaleBy. setBitmap sends each reported bitmap to all six cells. onCreateView must run
 * before the listeners or setBitmap are used.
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

public class View10Fragment extends Fragment {
    TouchView9 touchScreen;
    View rootView;
    ImageView cell1;
    private ImageView cell2;
    private ImageView cell3;
    private ImageView cell4;
    private ImageView cell5;
    private ImageView cell6;

    Bitmap bitmap;
    /**
     * Set from outside and may be null; each listener in this package that uses it checks for null
     * first.
     */
    public View10Callback callback;

    PointF lastPoint = new PointF();
    // 1: single pointer, 2: a pointer was lifted, 3: pinch
    int mode = 0;
    /**
     * Squared spacing of the first two pointers at the last pinch step; the pinch start overwrites
     * it before mode 3 reads it.
     */
    float lastSpacing = 5f;
    /**
     * Pinch-start angle in degrees, written by the touch listener.
     */
    float angle;
    /**
     * Filled in place by computeMidpoint at each pinch start.
     */
    PointF midPoint = new PointF();

    /**
     * Gives the direction from pointer 1 to pointer 0 in degrees, between -180 and 180; pointer 0
     * at (0, 0) and pointer 1 at (10, 0) give 180. The event needs two pointers.
     */
    float rotationAngle(MotionEvent motionEvent) {
        float deltaX = (motionEvent.getX(0) - motionEvent.getX(1));
        float deltaY = (motionEvent.getY(0) - motionEvent.getY(1));
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    private void setupTouch() {
        // Only the first cell gets the gesture listener, and gestures on it are sent to
        // touchScreen.
        cell1.setOnTouchListener(new View10TouchListener(this));
    }

    /**
     * Writes into the caller's PointF; pointers at (0, 0) and (100, 50) give (50, 25).
     */
    final void computeMidpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Skips the square root: offsets of 30 and 40 give 2500, not 50.
     */
    final float distanceSquared(MotionEvent motionEvent) {
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return dx * dx + dy * dy;
    }

    public void setBitmap(Bitmap newBitmap) {
        // Recycles the old bitmap only when a different non-null bitmap replaces it and the old
        // one is not already recycled.
        if (newBitmap != null && bitmap != newBitmap && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // A null argument clears the field but leaves the cells on their previous image, and that
        // image is not recycled.
        bitmap = null;
        if (newBitmap != null) {
            bitmap = newBitmap;
            cell1.setImageBitmap(bitmap);
            cell2.setImageBitmap(bitmap);
            cell3.setImageBitmap(bitmap);
            cell4.setImageBitmap(bitmap);
            cell5.setImageBitmap(bitmap);
            cell6.setImageBitmap(bitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.snap_view_10,
                container, false);

        // setBitmap dereferences all six cells, so they are looked up before the bitmap listener
        // is installed.
        cell1 = rootView.findViewById(R.id.porterShapeImageView1);
        cell2 = rootView.findViewById(R.id.porterShapeImageView2);
        cell3 = rootView.findViewById(R.id.porterShapeImageView3);
        cell4 = rootView.findViewById(R.id.porterShapeImageView4);
        cell5 = rootView.findViewById(R.id.porterShapeImageView5);
        cell6 = rootView.findViewById(R.id.porterShapeImageView6);
        touchScreen = rootView.findViewById(R.id.mainTouchScreen);
        // The touch screen starts from the shared App.bitmap.
        touchScreen.setImageBitmap(App.bitmap);
        touchScreen.zoomListener = new View10SelectionListener(this);
        touchScreen.bitmapListener = new View10BitmapListener(this);
        // Must come after cell1 is assigned.
        setupTouch();
        return rootView;
    }
}
