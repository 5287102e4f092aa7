/*
 * Combines freehand strokes with movable image shapes in one view. Touch events extend a Path, and
 * when the finger lifts the path is painted into an offscreen bitmap the size of the view. onDraw
 * paints that bitmap first, then the stroke in progress, then the shapes in list order. The view
 * passes itself to a TouchController and forwards each handled touch event to it. Its TouchTarget
 * methods let the controller find, raise, read and transform shapes. The static shapeCount is
 * reset to shapes.size() after most changes.
 */
package com.views.drawing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class DrawingView extends View implements TouchTarget {

    /**
     * Static, so every DrawingView writes the same counter; undo, addImage, bringToFront,
     * findShapeAt and onDraw set it to shapes.size().
     */
    public static int shapeCount = 0;
    /**
     * Set once in setupScreen from the display metrics, matched to the current orientation.
     */
    private int screenWidth;
    private int screenHeight;
    //initial color
    private int color = Color.TRANSPARENT;
    //canvas
    private Canvas bitmapCanvas;
    //canvas bitmap
    private Bitmap bitmap;
    //draw path
    private Path path;
    //paint options used to draw
    private Paint paint;
    /**
     * Paint with DITHER_FLAG, used only to copy the stroke bitmap onto the screen in onDraw.
     */
    private Paint bitmapPaint;
    // mode bits used by readTransform: 1 = update the angle, 2 = separate x and y scale
    private int flags = 1;
    private boolean drawEnabled = true;
    // touch event handlers resolve touch events in here.
    private TouchController<Shape> touchHandler;
    /**
     * Overwritten with the latest touch point by bringToFront and applyTo.
     */
    private TouchPoint touchState = new TouchPoint();

    //create needed draw elements
    public DrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchHandler = new TouchController<Shape>(this);
        setupScreen(context);
        initPaints();
    }

    /**
     * The three-argument constructor runs initPaints, so path and paint are ready once this
     * constructor finishes.
     */
    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Setup Screen Size.
     *
     * @param context will be use to get system device configuration with getResources
     */
    private void setupScreen(Context context) {
        Resources res = context.getResources();
        setBackgroundColor(Color.TRANSPARENT);
        DisplayMetrics dm = res.getDisplayMetrics();
        // Landscape takes the larger metric as width and portrait the smaller; metrics of 1080 by
        // 1920 give width 1920 and height 1080 in landscape, and width 1080 and height 1920 in
        // portrait.
        screenWidth = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(dm.widthPixels, dm.heightPixels) : Math.min(dm.widthPixels, dm.heightPixels);
        screenHeight = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
    }

    private void initPaints() {
        path = new Path();
        paint = new Paint();
        // color starts transparent, so strokes drawn before setColor leave no visible mark.
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    public Object findShape(TouchPoint touchPoint) {
        return this.findShapeAt(touchPoint);
    }

    public void undo() {
        // The guard avoids remove(-1) on an empty list; undo drops only the last shape, and
        // strokes already painted into the bitmap stay.
        if (shapes.size() > 0) {
            shapes.remove(shapes.size() - 1);
        }
        shapeCount = shapes.size();
        invalidate();
    }

    public void addImage(Context context, Drawable drawable) {
        Resources res = context.getResources();
        shapes.add(new ImageShape(drawable, res));
        // Integer division happens before widening to float, so a width of 721 gives 360.0.
        float tx = (getWidth() / 2);
        float ty = (getHeight() / 2);
        shapes.get(shapes.size() - 1).load(context, tx, ty);
        shapeCount = shapes.size();
        invalidate();
    }

    public void bringToFront(Shape shape, TouchPoint touchPoint) {
        touchState.set(touchPoint);
        if (shape != null) {
            // After a non-null shape is raised, the stroke paint is transparent again until
            // setColor is called.
            paint.setColor(Color.TRANSPARENT);
            // Removing and re-adding moves the shape to the end of the list, which onDraw paints
            // last and findShapeAt tests first.
            shapes.remove(shape);
            shapes.add(shape);
            shapeCount = shapes.size();
        }
        invalidate();
    }

    public void readTransform(Shape shape, ShapeTransform transform) {
        // With flags 1, bit 2 is clear, so the uniform-scale flag is true and the separate-scale
        // flag is false. The uniform scale is the average of x and y scale: 2 and 1 give 1.5. Bit
        // 1 is set, so the angle flag is true.
        transform.set(shape.getX(), shape.getY(), (flags & 2) == 0, (shape.getScaleX() + shape.getScaleY()) / 2f, (flags & 2) != 0, shape.getScaleX(), shape.getScaleY(), (flags & 1) != 0, shape.getAngle());
    }

    @Override
    public void bringToFront(Object shape, TouchPoint touchPoint) {
        this.bringToFront((Shape) shape, touchPoint);
    }

    @Override
    public void readTransform(Object shape, ShapeTransform transform) {
        this.readTransform((Shape) shape, transform);
    }

    // Only for interface
    public boolean canSelect(TouchPoint touchPoint, Shape shape) {
        return false;
    }

    @Override
    public boolean canSelect(TouchPoint touchPoint, Object shape) {
        return this.canSelect(touchPoint, (Shape) shape);
    }

    public boolean applyTo(Shape shape, ShapeTransform transform, TouchPoint touchPoint) {
        touchState.set(touchPoint);
        // The cast requires every shape passed here to be an ImageShape; the view redraws only
        // when setTransform reports a change.
        boolean changed = ((ImageShape) shape).setTransform(transform);
        if (changed) {
            invalidate();
        }
        return changed;
    }

    @Override
    public boolean applyTo(Object shape, ShapeTransform transform, TouchPoint touchPoint) {
        return this.applyTo((Shape) shape, transform, touchPoint);
    }

    // The topmost shape under the touch point, or null.
    public Shape findShapeAt(TouchPoint touchPoint) {
        float x = touchPoint.getX(), y = touchPoint.getY();
        // Walks from the end of the list, which holds the shape drawn last and so on top, so
        // overlapping shapes resolve to the top one.
        for (int i = shapes.size() - 1; i >= 0; i--) {
            ImageShape shape = (ImageShape) shapes.get(i);
            if (shape.contains(x, y)) {
                return shape;
            }
        }
        shapeCount = shapes.size();
        return null;
    }

    //draw view
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Committed strokes come first, then the stroke in progress, then the shapes, so shapes
        // cover strokes.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
        int cnt = shapes.size();
        for (int i = 0; i < cnt; ++i) {
            Shape shape = shapes.get(i);
            shape.draw(canvas);
        }
        shapeCount = shapes.size();
    }

    //size assigned to view
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero sizes are skipped; every accepted size gets a new blank bitmap, so strokes painted
        // before a resize are not carried over.
        if (w > 0 && h > 0) {
            super.onSizeChanged(w, h, oldw, oldh);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
    }

    //respond to touch interaction
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //detect user touch
        float touchX = event.getX();
        float touchY = event.getY();

        // Any other action, such as cancel or a second pointer going down, returns false without a
        // redraw and without reaching touchHandler.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(touchX, touchY);
                // On lift the finished stroke is rendered into the bitmap and the path is cleared,
                // so onDraw keeps showing the stroke from the bitmap.
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                return false;
        }
        //redraw
        invalidate();
        // The controller's result becomes this method's return value.
        return touchHandler.onTouchEvent(event);
    }

    //update color
    public void setColor(String newColor) {
        invalidate();
        //set color
        color = Color.parseColor(newColor);
        paint.setColor(color);
    }

    /**
     * The order is the draw order: index 0 is painted first and the last element ends up on top.
     */
    public ArrayList<Shape> shapes = new ArrayList<Shape>();

}
