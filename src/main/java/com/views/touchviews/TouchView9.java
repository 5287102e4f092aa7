package com.views.touchviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a photo fitted to the view, which a one-finger drag moves and scaleBy zooms about the
 * view's centre. Once the view has a size, and after every change, what it shows (clipped to its
 * size) is drawn into a new bitmap that goes to bitmapListener; changes of zoom go to zoomListener.
 */
public class TouchView9 extends View {
    public TouchViewZoomListener zoomListener;
    public TouchViewBitmapListener bitmapListener;

    private Bitmap photo;
    /** Photo to view: the fit to the view, then zoom and moves. */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** 1 is the photo fitted to the view. */
    private float zoom = 1f;
    private float lastX;
    private float lastY;

    public TouchView9(Context context) {
        super(context);
    }

    public TouchView9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchView9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows bitmap fitted and centred in the view, at zoom 100 %.
     */
    public void setImageBitmap(Bitmap bitmap) {
        photo = bitmap;
        fit();
        changed();
    }

    /**
     * Multiplies the zoom by factor, about the centre of the view.
     */
    public void scaleBy(float factor) {
        zoom *= factor;
        matrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        if (zoomListener != null) {
            zoomListener.onZoom(Math.round(zoom * 100));
        }
        changed();
    }

    /**
     * Moves the photo by dx, dy pixels, as a one-finger drag on this view does.
     */
    public void moveBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        changed();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
        changed();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    moveBy(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photo != null && !photo.isRecycled()) {
            canvas.drawBitmap(photo, matrix, paint);
        }
    }

    /**
     * Fits the photo inside the view, centred, and resets the zoom.
     */
    private void fit() {
        matrix.reset();
        zoom = 1f;
        if (photo != null && getWidth() > 0 && getHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
    }

    /**
     * Redraws the view and, once it has a size, hands a fresh rendering to bitmapListener.
     */
    private void changed() {
        invalidate();
        if (bitmapListener == null || photo == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        Bitmap rendering = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(rendering).drawBitmap(photo, matrix, paint);
        bitmapListener.onBitmapChanged(rendering);
    }
}
