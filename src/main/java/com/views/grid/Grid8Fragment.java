/*
 * Shows one picture on eight image tiles and lets gestures on the first tile pan and scale a
 * TouchView9 loaded with App.bitmap. onCreateView inflates the layout and finds the eight tiles.
 * It then attaches Grid8TouchListener for touches, Grid8BitmapListener to route each reported
 * bitmap through setBitmap to every tile, and Grid8CallbackListener to forward zooms to the public
 * callback. Grid8TouchListener keeps its drag and pinch state between events in the
 * package-private fields.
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

public class Grid8Fragment extends Fragment {
    /**
     * May stay null; every caller checks it before notifying.
     */
    public Grid8Callback callback;
    View rootView;
    Bitmap bitmap;

    ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private ImageView imageView8;

    // 1 = single pointer, 2 = a secondary pointer went up, 3 = two-finger pinch
    int touchState = 0;
    /**
     * Pointer position at the last handled event; moveBy gets the offset from it, so it is reset
     * after each pan and each re-anchor.
     */
    PointF lastPoint = new PointF();
    TouchView9 touchView;

    float angle;
    /**
     * Holds a squared spacing, not pixels; each pinch start replaces the initial value.
     */
    float lastDistance = 5f;
    PointF midPoint = new PointF();

    /**
     * Degrees from -180 to 180 along the line from pointer 1 to pointer 0; pointers at (10,10) and
     * (0,0) give 45. It needs two pointers in the event.
     */
    float computeAngle(MotionEvent motionEvent) {
        return (float) Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
    }

    private void bindTouchListener() {
        this.imageView1.setOnTouchListener(new Grid8TouchListener(this));
    }

    /**
     * Writes the average of the first two pointers into the caller's point; (0,0) and (10,20) give
     * (5,10).
     */
    final void computeMidpoint(PointF point, MotionEvent motionEvent) {
        point.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
    }

    /**
     * No square root, so dividing two results yields the squared spacing ratio; spacings 3 and 6
     * give 9 and 36, a ratio of 4.
     */
    final float distanceSquared(MotionEvent motionEvent) {
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (dx * dx) + (dy * dy);
    }

    /**
     * Recycles the old bitmap only when a different non-null one arrives. Passing the same bitmap
     * again just reassigns it, and null clears the field without touching any tile.
     */
    public void setBitmap(Bitmap bitmap) {
        if(bitmap!=null && this.bitmap!=bitmap) {
            if (this.bitmap!=null && !this.bitmap.isRecycled()) this.bitmap.recycle();
        }
        this.bitmap = null;
        if (bitmap != null) {
            this.bitmap = bitmap;
            imageView1.setImageBitmap(this.bitmap);
            imageView2.setImageBitmap(this.bitmap);
            imageView3.setImageBitmap(this.bitmap);
            imageView4.setImageBitmap(this.bitmap);
            imageView5.setImageBitmap(this.bitmap);
            imageView6.setImageBitmap(this.bitmap);
            imageView7.setImageBitmap(this.bitmap);
            imageView8.setImageBitmap(this.bitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView=inflater.inflate(R.layout.snap_grid_layout_2,container,false);


        // setBitmap writes to all eight tiles, so they are found before any listener is attached.
        this.imageView1=this.rootView.findViewById(R.id.porterShapeImageView1);
        this.imageView2=this.rootView.findViewById(R.id.porterShapeImageView2);
        this.imageView3=this.rootView.findViewById(R.id.porterShapeImageView3);
        this.imageView4=this.rootView.findViewById(R.id.porterShapeImageView4);
        this.imageView5=this.rootView.findViewById(R.id.porterShapeImageView5);
        this.imageView6=this.rootView.findViewById(R.id.porterShapeImageView6);
        this.imageView7=this.rootView.findViewById(R.id.porterShapeImageView7);
        this.imageView8=this.rootView.findViewById(R.id.porterShapeImageView8);


        this.touchView=this.rootView.findViewById(R.id.mainTouchScreen);
        this.touchView.setImageBitmap(App.bitmap);
        this.touchView.zoomListener=new Grid8CallbackListener(this);

        this.touchView.bitmapListener=new Grid8BitmapListener(this);

        bindTouchListener();

        return this.rootView;
    }
}
