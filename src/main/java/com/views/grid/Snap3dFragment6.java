/*
 * Shows one bitmap in four image views inflated from snap3d_6 over a TouchView9, and turns touches
 * on the first image view into pan and pinch calls on that TouchView9. onCreateView must run
 * before the other members are used, because it finds every view, loads App.bitmap into the touch
 * view, and wires that view's zoom and bitmap listeners back to this fragment. The touch listener
 * shares mode, lastPoint and previousDistance with the fragment across events. The bitmap listener
 * hands bitmaps to setBitmap, which applies them to all four image views.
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

public class Snap3dFragment6 extends Fragment {
    Bitmap bitmap;
    View rootView;
    ImageView imageView1;
    private ImageView imageView2, imageView3, imageView4;

    public Snap3dFragment6Callback callback;

    /**
     * Gives the angle from pointer 1 to pointer 0 in degrees, from -180 to 180. For example,
     * (100,0) and (0,100) give atan2(-100,100) = -45. The event must carry two or more pointers.
     */
    float angleBetween(MotionEvent event) {
        double deltaX = (event.getX(0) - event.getX(1));
        double deltaY = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(deltaY, deltaX);

        return (float) Math.toDegrees(radians);
    }

    /**
     * Holds the two-finger angle recorded when mode 3 started.
     */
    float angle;
    TouchView9 touchScreen;
    /**
     * Set by the touch listener to NONE, DRAG or POINTER_UP, or to the unnamed value 3 during a
     * two-finger gesture.
     */
    int mode = NONE;
    PointF lastPoint = new PointF();
    /**
     * Holds the previous squared pointer spacing, which is used as the divisor for the next pinch
     * scale.
     */
    float previousDistance = 5f;
    PointF midPoint = new PointF();

    private static final int NONE = 0;
    static final int DRAG = 1;
    static final int POINTER_UP = 2;

    private void attachTouchListener() {
        imageView1.setOnTouchListener(new Snap3dFragment6TouchListener(this));
    }

    /**
     * Writes the average of the first two pointers into point, so (100,200) and (300,400) give
     * (200,300).
     */
    final void setMidpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Returns the squared distance without a square root, so (0,0) and (30,40) give 2500.
     */
    final float distanceSquared(MotionEvent event) {
        float dx, dy;

        dx = event.getX(0) - event.getX(1);
        dy = event.getY(0) - event.getY(1);

        return dx * dx + dy * dy;
    }

    /**
     * Recycles the old bitmap only when it is being replaced by a different non-null bitmap and
     * has not already been recycled.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null && this.bitmap != bitmap && this.bitmap != null && !this.bitmap.isRecycled())
            this.bitmap.recycle();
        this.bitmap = null;
        // With a null argument the field stays null and all four image views keep their current
        // image.
        if (bitmap != null) {
            this.bitmap = bitmap;

            imageView1.setImageBitmap(bitmap);
            imageView2.setImageBitmap(bitmap);
            imageView3.setImageBitmap(bitmap);
            imageView4.setImageBitmap(bitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.snap3d_6, container, false);

        imageView1 = rootView.findViewById(R.id.porterShapeImageView1);
        imageView2 = rootView.findViewById(R.id.porterShapeImageView2);
        imageView3 = rootView.findViewById(R.id.porterShapeImageView3);
        imageView4 = rootView.findViewById(R.id.porterShapeImageView4);
        touchScreen = rootView.findViewById(R.id.mainTouchScreen);
        // The touch view starts from the shared App.bitmap, and this.bitmap remains null until
        // setBitmap runs.
        touchScreen.setImageBitmap(App.bitmap);
        touchScreen.zoomListener = new Snap3dFragment6ActionListener(this);
        touchScreen.bitmapListener = new Snap3dFragment6BitmapListener(this);
        // Gestures are driven by touches on imageView1 rather than by touches on touchScreen.
        attachTouchListener();
        return rootView;
    }
}
