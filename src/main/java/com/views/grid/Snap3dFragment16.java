/*
 * Shows a photo editing screen built from the snap3d_16 layout: a TouchView9 starts with
 * App.bitmap, and five image views, the base one and four layers, all display whatever bitmap
 * reaches setBitmap. The touch view passes new bitmaps through a Snap3dFragment16BitmapListener
 * into setBitmap, and it passes zoom events to a Snap3dFragment16ScaleListener. Touches on the
 * base image go to a Snap3dFragment16TouchListener, which stores drag and pinch state in this
 * fragment's mode, lastPoint and lastDistance and moves or scales touchView. Both callbacks tell
 * the public listener when one is set. setBitmap needs onCreateView to have run first, since the
 * image views are only assigned there.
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

public class Snap3dFragment16 extends Fragment {

    private ImageView layer2Image;
    private ImageView layer3Image;
    private ImageView layer4Image;
    private ImageView layer5Image;
    View rootView;

    Bitmap bitmap;
    /**
     * 0 until the first touch; after that, Snap3dFragment16TouchListener sets it to 1 for a drag,
     * 2 after a finger lifts and 3 for a pinch.
     */
    int mode = 0;
    PointF lastPoint = new PointF();
    float lastDistance = 5f, angle;
    PointF midPoint = new PointF();
    ImageView baseImage;

    public Snap3dFragment16StateListener listener;

    /**
     * Degrees from -180 to 180 for the line from pointer 1 to pointer 0; pointer 0 at (0, 0) and
     * pointer 1 at (10, 0) give atan2(0, -10) = 180.
     */
    final float rotationAngle(MotionEvent motionEvent) {
        double angleInRadians = Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1));
        return (float) Math.toDegrees(angleInRadians);
    }

    private void setupTouch() {
        baseImage.setOnTouchListener(new Snap3dFragment16TouchListener(this));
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
     * Takes ownership: the old bitmap is recycled unless the same instance is passed again. Null
     * keeps it and updates no view.
     */
    public void setBitmap(Bitmap newBitmap) {
        if (newBitmap != null && bitmap != newBitmap) {
            if (!(bitmap == null || bitmap.isRecycled())) {
                bitmap.recycle();
            }
            bitmap = null;
        }
        // All five image views switch in this same call, so none of them is left on the recycled
        // bitmap once it returns.
        if (newBitmap != null) {
            bitmap = newBitmap;
            baseImage.setImageBitmap(newBitmap);
            layer2Image.setImageBitmap(newBitmap);
            layer3Image.setImageBitmap(newBitmap);
            layer4Image.setImageBitmap(newBitmap);
            layer5Image.setImageBitmap(newBitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.snap3d_16, viewGroup, false);
        baseImage = rootView.findViewById(R.id.porterShapeImageView1);
        layer2Image = rootView.findViewById(R.id.porterShapeImageView2);
        layer3Image = rootView.findViewById(R.id.porterShapeImageView3);
        layer4Image = rootView.findViewById(R.id.porterShapeImageView4);
        layer5Image = rootView.findViewById(R.id.porterShapeImageView5);
        touchView = rootView.findViewById(R.id.mainTouchScreen);
        touchView.setImageBitmap(App.bitmap);
        touchView.zoomListener = new Snap3dFragment16ScaleListener(this);
        touchView.bitmapListener = new Snap3dFragment16BitmapListener(this);
        setupTouch();
        return rootView;
    }

    TouchView9 touchView;
}
