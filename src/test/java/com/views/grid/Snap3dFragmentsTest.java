package com.views.grid;

import static com.views.grid.CollageFragmentsTest.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.App;
import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

/**
 * The collage fragments of Screen_Snap3D, each hosted in a plain activity in a 300 x 300 px container,
 * on a 200 x 100 photo whose left half is red and right half blue. Fitted, it fills x 0..300, y 75..225.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Snap3dFragmentsTest {

    private static final int SIZE = 300;

    /** Each fragment with the number of image views its layout gives it. */
    private static final Object[][] FRAGMENTS = {
            {Snap3dFragment1.class, 3}, {PorterShapeFragment2.class, 3}, {PorterShapeFragment3.class, 3},
            {Snap3dFragment4.class, 3}, {Snap3dFragment5.class, 3}, {Snap3dFragment6.class, 4},
            {Snap3dFragment7.class, 4}, {Snap3dFragment8.class, 4}, {Grid4Fragment.class, 4},
            {FourImageFragment.class, 4}, {SnapFragment3d11.class, 5}, {SnapFragment3d12.class, 5},
            {SnapFragment3d13.class, 6}, {Snap3dFragment15.class, 7}, {Snap3dFragment16.class, 5},
            {Snap3dFragment17.class, 9}, {Snap3dFragment18.class, 9}, {PorterShapeFragment10.class, 10},
            {PorterShapeFragment12.class, 12}};

    @Before
    public void makePhoto() {
        App.bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        App.bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(App.bitmap).drawRect(0, 0, 100, 100, red);
    }

    private static Fragment host(Object[] entry) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container, new FrameLayout.LayoutParams(SIZE, SIZE));
        Fragment fragment = (Fragment) ((Class<?>) entry[0]).newInstance();
        activity.getFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static ImageView image(Fragment fragment, int n) {
        int id = fragment.getResources().getIdentifier("porterShapeImageView" + n, "id",
                fragment.getActivity().getPackageName());
        return (ImageView) fragment.getView().findViewById(id);
    }

    private static Bitmap shown(Fragment fragment, int n) {
        return ((BitmapDrawable) image(fragment, n).getDrawable()).getBitmap();
    }

    @Test
    public void afterLayoutEveryImageViewShowsTheTouchViewsRendering() throws Exception {
        for (Object[] entry : FRAGMENTS) {
            Fragment fragment = host(entry);
            View touchView = fragment.getView().findViewById(R.id.mainTouchScreen);
            Bitmap rendering = shown(fragment, 1);
            String name = entry[0].toString();
            assertEquals(name, touchView.getWidth(), rendering.getWidth());
            assertEquals(name, touchView.getHeight(), rendering.getHeight());
            assertEquals(name, Color.RED, rendering.getPixel(75, 150));
            assertEquals(name, Color.BLUE, rendering.getPixel(225, 150));
            assertEquals(name, Color.TRANSPARENT, rendering.getPixel(150, 10));
            for (int n = 2; n <= (Integer) entry[1]; n++) {
                assertSame(name + " view " + n, rendering, shown(fragment, n));
            }
            // Null leaves the image views as they are, still drawable.
            fragment.getClass().getMethod("setBitmap", Bitmap.class).invoke(fragment, (Object) null);
            assertFalse(name, rendering.isRecycled());
        }
    }

    @Test
    public void tapAndPinchOnTheFirstImageViewZoomAndReportEachEventToTheFragmentsListener()
            throws Exception {
        for (Object[] entry : FRAGMENTS) {
            Fragment fragment = host(entry);
            String name = entry[0].toString();
            // Each fragment has one public optional listener, under one of two names.
            Field field;
            try {
                field = fragment.getClass().getField("listener");
            } catch (NoSuchFieldException e) {
                field = fragment.getClass().getField("callback");
            }
            AtomicInteger reports = new AtomicInteger();
            field.set(fragment, Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{field.getType()}, (proxy, method, args) -> {
                        assertEquals(Boolean.TRUE, args[0]);
                        reports.incrementAndGet();
                        return null;
                    }));

            // Sent through the whole layout at the first image view's centre, as fingers would.
            View root = fragment.getView();
            float[] centre = CollageFragmentsTest.firstCellCentre(fragment.getView());
            float x = centre[0], y = centre[1];
            // A tap: the last finger up must not start a pinch.
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
            // Nor must a touch that is cancelled.
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL, x, y));
            // Spans of 10 then 20 pixels: the squared ratio 4 zooms the photo four times about the
            // centre.
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x - 5, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), x - 5, y, x + 5, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 10, y, x + 10, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << 8), x - 10, y, x + 10, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x - 10, y));

            assertEquals(name, Color.RED, shown(fragment, 1).getPixel(100, 10));
            assertSame(name, shown(fragment, 1), shown(fragment, (Integer) entry[1]));
            // Nine touch events and one zoom.
            assertEquals(name, 10, reports.get());
        }
    }

    @Test
    public void dragOnTheTouchViewOrFromTheFirstImageViewMovesThePhotoInEveryImageView() throws Exception {
        for (Object[] entry : FRAGMENTS) {
            Fragment fragment = host(entry);
            String name = entry[0].toString();
            Bitmap before = shown(fragment, 1);
            // Sent through the whole layout from its left edge, in the first image view's margin: the
            // other image views let the touch view take a touch, the clickable first one keeps it.
            View root = fragment.getView();
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 2, 150));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 102, 150));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 102, 150));

            Bitmap after = shown(fragment, 1);
            assertEquals(name, Color.TRANSPARENT, after.getPixel(50, 150));
            assertEquals(name, Color.RED, after.getPixel(225, 150));
            assertSame(name, after, shown(fragment, (Integer) entry[1]));
            // The fragment owns each rendering and recycles the one it replaces.
            assertTrue(name, before.isRecycled());

            // A drag from the first image view's centre moves it back.
            float[] centre = CollageFragmentsTest.firstCellCentre(fragment.getView());
            float x = centre[0], y = centre[1];
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 100, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x - 100, y));
            assertEquals(name, Color.RED, shown(fragment, 1).getPixel(75, 150));
            assertEquals(name, Color.BLUE, shown(fragment, 1).getPixel(225, 150));
            assertSame(name, shown(fragment, 1), shown(fragment, (Integer) entry[1]));
        }
    }
}
