/*
 * Robolectric tests with native graphics that drive DrawingView through real MotionEvents. They
 * check the result by rendering the view into a bitmap and reading single pixels. setUp lays out a
 * fresh view in an activity for each test and keeps its centre, and every shape is a solid colour
 * box added at that centre. The tests cover placement, dragging, pinch and turn, undo, strokes,
 * hit testing and the shapes list order.
 */
package com.views.drawing;

import static com.views.grid.CollageFragmentsTest.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingViewTest {
    private Activity activity;
    private DrawingView view;
    private float cx, cy;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new DrawingView(activity, null);
        activity.setContentView(view);
        // Idling the main looper lets layout run; without it getWidth and getHeight are 0 and cx,
        // cy would be 0.
        shadowOf(Looper.getMainLooper()).idle();
        // Integer division, so an odd width puts the centre half a pixel to the left.
        cx = view.getWidth() / 2;
        cy = view.getHeight() / 2;
    }

    private BitmapDrawable box(int w, int h, int color) {
        // Each pixel gets exactly this colour, so any pixel of the shape reads back as that
        // colour.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return new BitmapDrawable(activity.getResources(), b);
    }

    /** Colour of the view's pixel at x, y as drawn now. */
    private int pixel(float x, float y) {
        // A new bitmap starts transparent, so whatever the view does not paint reads as
        // Color.TRANSPARENT.
        Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out.getPixel((int) x, (int) y);
    }

    /** Sends an event with one pointer per x, y pair (pointer ids 0, 1, ...). */
    private void touch(int action, float... xy) {
        MotionEvent e = event(action, xy);
        view.dispatchTouchEvent(e);
        // The event goes back to the pool once it has been dispatched.
        e.recycle();
    }

    @Test
    public void addImagePutsShapesAtTheCentreLastOnTop() {
        view.addImage(activity, box(40, 40, Color.RED));
        view.addImage(activity, box(20, 20, Color.BLUE));
        // Red 40 x 40 spans cx-20..cx+20 and blue 20 x 20 spans cx-10..cx+10, so cx+15 is red only
        // and cx+25 is outside both.
        assertEquals(Color.BLUE, pixel(cx, cy));
        assertEquals(Color.RED, pixel(cx + 15, cy));
        assertEquals(Color.TRANSPARENT, pixel(cx + 25, cy));
        assertEquals(2, DrawingView.shapeCount);
    }

    @Test
    public void pressingOnAShapeAndDraggingMovesIt() {
        view.addImage(activity, box(40, 40, Color.RED));
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 30, cy + 10);
        touch(MotionEvent.ACTION_MOVE, cx + 60, cy + 30);
        touch(MotionEvent.ACTION_UP, cx + 60, cy + 30);
        // The shape moved by (60, 30), so its centre is now cx+60, cy+30, and +15 still falls
        // inside the 40 x 40 box.
        assertEquals(Color.RED, pixel(cx + 60 + 15, cy + 30 + 15));
        assertEquals(Color.TRANSPARENT, pixel(cx, cy));
    }

    @Test
    public void twoFingersPinchingAndTurningScaleAndRotateTheShape() {
        view.addImage(activity, box(40, 20, Color.RED));
        touch(MotionEvent.ACTION_DOWN, cx - 10, cy);
        // The pointer index goes in the action bits, so this is the second finger (index 1) going
        // down.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 10, cy, cx + 10, cy);
        touch(MotionEvent.ACTION_MOVE, cx - 10, cy, cx + 10, cy);
        // twice the distance, turned a quarter clockwise: 80 x 40 standing upright
        touch(MotionEvent.ACTION_MOVE, cx, cy - 20, cx, cy + 20);
        // The finger gap went from 20 to 40, so 40 x 20 becomes 80 x 40, and turned it is 40 wide
        // and 80 tall: cy+35 < 40 and cx+15 < 20 are inside, cx+25 and cy+45 are outside.
        assertEquals(Color.RED, pixel(cx, cy + 35));
        assertEquals(Color.RED, pixel(cx + 15, cy));
        assertEquals(Color.TRANSPARENT, pixel(cx + 25, cy));
        assertEquals(Color.TRANSPARENT, pixel(cx, cy + 45));
    }

    @Test
    public void undoRemovesTheLastShapeAndOnAnEmptyListDoesNothing() {
        view.addImage(activity, box(40, 40, Color.RED));
        view.addImage(activity, box(20, 20, Color.BLUE));
        view.undo();
        assertEquals(1, view.shapes.size());
        assertEquals(Color.RED, pixel(cx, cy));
        view.undo();
        // A third undo on the empty list must not throw.
        view.undo();
        assertEquals(0, view.shapes.size());
        assertEquals(0, DrawingView.shapeCount);
        assertEquals(Color.TRANSPARENT, pixel(cx, cy));
    }

    @Test
    public void aStrokeIsBakedIntoTheBitmapOnceSetColorGaveAColour() {
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_MOVE, 60, 20);
        touch(MotionEvent.ACTION_UP, 100, 20);
        // Before setColor no stroke shows.
        assertEquals(Color.TRANSPARENT, pixel(60, 20));

        view.setColor("#00FF00");
        touch(MotionEvent.ACTION_DOWN, 20, 40);
        touch(MotionEvent.ACTION_MOVE, 60, 40);
        touch(MotionEvent.ACTION_UP, 100, 40);
        // Changing the colour after the stroke leaves it green, because the stroke is already in
        // the bitmap.
        view.setColor("#0000FF");
        assertEquals(Color.GREEN, pixel(60, 40));
        // The UP point at x = 100 is painted too, so the stroke runs on to the last event.
        assertEquals(Color.GREEN, pixel(100, 40));

        // The same through the three-argument constructor.
        view = new DrawingView(activity, null, 0);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.setColor("#00FF00");
        touch(MotionEvent.ACTION_DOWN, 20, 40);
        // DOWN then UP with no MOVE still paints the whole segment through 60, 40.
        touch(MotionEvent.ACTION_UP, 100, 40);
        assertEquals(Color.GREEN, pixel(60, 40));
    }

    @Test
    public void controllerHitsTheTopShapeUnderTheFirstFingerAndMeasuresFromGestureStart() {
        view.addImage(activity, box(40, 20, Color.RED));
        view.addImage(activity, box(20, 20, Color.BLUE));
        // The list order is the drawing order, so index 1 is the shape on top.
        Shape red = view.shapes.get(0), blue = view.shapes.get(1);

        // where both lie, the top one is taken; a press on the lower one alone brings it to the top
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_UP, cx, cy);
        assertSame(blue, view.shapes.get(1));
        touch(MotionEvent.ACTION_DOWN, cx + 15, cy);
        touch(MotionEvent.ACTION_UP, cx + 15, cy);
        // Red spans ±20 by ±10 around the centre and blue only ±10, so cx+15 hits red alone, which
        // moves to index 1.
        assertSame(red, view.shapes.get(1));

        // a press beside every shape moves none
        touch(MotionEvent.ACTION_DOWN, cx + 40, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 80, cy);
        touch(MotionEvent.ACTION_UP, cx + 80, cy);
        assertEquals(cx, red.getX(), 0.01f);
        assertEquals(cx, blue.getX(), 0.01f);

        // scale from the finger distance, angle from the line between them, position from their
        // midpoint; lifting the second finger and going on with the first moves without a jump
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        // Start: gap 20, angle 0, midpoint cx+10; then gap 30 gives scale 30/20 = 1.5, the
        // opposite side gives angle π, and the midpoint cx-15 moves x by -25 from cx to cx-25.
        touch(MotionEvent.ACTION_MOVE, cx, cy, cx + 20, cy);
        touch(MotionEvent.ACTION_MOVE, cx, cy, cx - 30, cy);
        assertEquals(1.5f, red.getScaleX(), 0.001f);
        assertEquals(1.5f, red.getScaleY(), 0.001f);
        assertEquals(Math.PI, Math.abs(red.getAngle()), 0.001);
        assertEquals(cx - 25, red.getX(), 0.01f);
        // With one pointer the reference point is taken again, so moving the first finger down 10
        // moves y from cy to cy+10 and leaves x and scale as they were.
        touch(MotionEvent.ACTION_MOVE, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx, cy + 10);
        assertEquals(cx - 25, red.getX(), 0.01f);
        assertEquals(cy + 10, red.getY(), 0.01f);
        assertEquals(1.5f, red.getScaleX(), 0.001f);

        // a turned shape is hit where it lies: 60 x 30 lying, then a quarter turn stands it 30 x 60
        assertSame(red, view.findShapeAt(point(red.getX() + 25, red.getY() + 4)));
        assertEquals(null, view.findShapeAt(point(red.getX() + 4, red.getY() + 25)));
        touch(MotionEvent.ACTION_MOVE, cx, cy + 10, cx + 30, cy + 10);
        // The gap is 30 both times, so the scale stays at 1.5, but the line turns a quarter, so
        // the 30 by 15 half-sizes swap and the two hits trade places.
        touch(MotionEvent.ACTION_MOVE, cx, cy + 10, cx, cy + 40);
        assertEquals(1.5f, red.getScaleX(), 0.001f);
        assertSame(red, view.findShapeAt(point(red.getX() + 4, red.getY() + 25)));
        assertEquals(null, view.findShapeAt(point(red.getX() + 25, red.getY() + 4)));
    }

    /**
     * Builds the TouchPoint that findShapeAt takes.
     */
    private static TouchPoint point(float x, float y) {
        TouchPoint p = new TouchPoint();
        p.set(x, y);
        return p;
    }
}
