/*
 * Hosts each 2D collage fragment in a 300 x 300 box over a shared static photo, App.bitmap, which
 * is reset before every test. After layout, every image cell must show one and the same 300-wide
 * rendering. A pinch, a drag on the touch view, or a drag from the first cell must each produce a
 * new rendering shared by all cells, and the replaced rendering must end up recycled. The touch
 * helpers firstCellCentre and event are package-visible or public so the 3D and touch-layer tests
 * can build the same gestures, with coordinates relative to the fragment's root view.
 */
package com.views.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.views.touchviews.TouchView9;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.App;
import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

/**
 * The 2D collage fragments, each hosted in a plain activity in a 300 x 300 box, showing a 100 x 100
 * white photo with a red 20 x 20 square in its middle (fitted: a red square 120..180 on the touch view).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageFragmentsTest {
    /**
     * Side of the host box in pixels, and also the width every rendering must have.
     */
    private static final int SIZE = 300;

    /** Each fragment's first cell has a touch listener. */
    private static List<Fragment> fragments() {
        // Builds new instances on each call, so each test attaches fresh fragments that no earlier
        // test has touched.
        return Arrays.asList(new Grid9Fragment(), new Grid6Fragment(),
                new Grid8Fragment(), new Grid7Fragment(), new GridFragment4(), new GridFragment5(),
                new GridFragment6(), new GridFragment7(), new Grid8Fragment2(), new SnapFragmentRound(),
                new View1Fragment(), new FiveImageFragment(), new FiveImageFragmentB(), new ShapeFragment4(),
                new ShapeFragment5(), new ShapeFragment6(), new ShapeFragment7(), new ShapeFragment8(),
                new SnapFragment9(), new View10Fragment(), new View12Fragment(), new SixImageFragment(),
                new ThreeImageFragment());
    }

    @Before
    public void makePhoto() {
        App.bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        App.bitmap.eraseColor(Color.WHITE);
        new Canvas(App.bitmap).clipRect(40, 40, 60, 60);
        // Paints pixels 40..59 on both axes, the middle 20 x 20 of the 100 x 100 photo. Fitting to
        // 300 scales it by 3, giving 120..180.
        for (int x = 40; x < 60; x++) {
            for (int y = 40; y < 60; y++) {
                App.bitmap.setPixel(x, y, Color.RED);
            }
        }
    }

    private static View host(Fragment fragment) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        box.setId(View.generateViewId());
        // Fixed layout params make the fragment lay out at a known 300 x 300 size.
        activity.setContentView(box, new ViewGroup.LayoutParams(SIZE, SIZE));
        // commitNow attaches the fragment at once. Idling the main looper then runs the posted
        // layout work, and the assertion confirms the box really got its width.
        activity.getFragmentManager().beginTransaction().add(box.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fragment.getClass().getSimpleName(), SIZE, box.getWidth());
        return fragment.getView();
    }

    private static List<ImageView> cells(View view, List<ImageView> into) {
        // Walks the tree depth first, so the list holds every ImageView in layout order, and the
        // first one found is the first cell.
        if (view instanceof ImageView) {
            into.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The bitmap that all cells show, after checking that they all show that one. */
    private static Bitmap shown(View root, String name) {
        List<ImageView> cells = cells(root, new ArrayList<>());
        // The first cell's bitmap is the reference: it must be live and 300 wide, and every other
        // cell must hold that same instance.
        Bitmap bitmap = ((BitmapDrawable) cells.get(0).getDrawable()).getBitmap();
        assertFalse(name, bitmap.isRecycled());
        assertEquals(name, SIZE, bitmap.getWidth());
        for (ImageView cell : cells) {
            assertSame(name, bitmap, ((BitmapDrawable) cell.getDrawable()).getBitmap());
        }
        return bitmap;
    }

    private static boolean red(Bitmap bitmap, int x, int y) {
        return bitmap.getPixel(x, y) == Color.RED;
    }

    /** The first cell's centre, in the fragment view's coordinates; the 3D tests share it. */
    static float[] firstCellCentre(View root) {
        View first = root.findViewById(R.id.porterShapeImageView1);
        int[] at = new int[2];
        int[] rootAt = new int[2];
        first.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        // Subtracting the root's window position makes the centre relative to the root, the space
        // that root.dispatchTouchEvent expects.
        return new float[]{at[0] - rootAt[0] + first.getWidth() / 2f, at[1] - rootAt[1] + first.getHeight() / 2f};
    }

    /** A touch event with one finger per x, y pair (pointer ids 0, 1, ...); the tests of the touch layers share it. */
    public static MotionEvent event(int action, float... xy) {
        // Integer division drops a trailing odd coordinate.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now. Meta state and buttons are 0, precision is 1,
        // and device, edge flags, source and flags are 0. For pointer actions, callers put the
        // pointer index into bits 8 and up, so (1 << 8) names the second finger.
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void afterLayoutEveryCellShowsTheRenderingOfThePhoto() throws Exception {
        for (Fragment fragment : fragments()) {
            String name = fragment.getClass().getSimpleName();
            View root = host(fragment);
            Bitmap rendering = shown(root, name);
            // (150, 150) falls inside the fitted red square 120..180, while (100, 150) lies in
            // white.
            assertTrue(name, red(rendering, 150, 150));
            assertFalse(name, red(rendering, 100, 150));
            // Null leaves the cells as they are, still drawable.
            fragment.getClass().getMethod("setBitmap", Bitmap.class).invoke(fragment, (Object) null);
            assertFalse(name, rendering.isRecycled());
            for (ImageView cell : cells(root, new ArrayList<>())) {
                Bitmap drawn = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
                cell.draw(new Canvas(drawn));
                // Each cell is drawn into its own bitmap at its own size, and must show red at its
                // centre.
                assertTrue(name, red(drawn, cell.getWidth() / 2, cell.getHeight() / 2));
            }
        }
    }

    @Test
    public void pinchOnTheFirstCellZoomsAndTheCellsFollow() {
        for (Fragment fragment : fragments()) {
            String name = fragment.getClass().getSimpleName();
            View root = host(fragment);
            Bitmap before = shown(root, name);
            float[] centre = firstCellCentre(root);
            float x = centre[0], y = centre[1];
            // A touch that is cancelled, with one finger down, must not start a pinch.
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL, x, y));
            // Spans of 10 then 20 pixels: a ratio of squared spans of 4.
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x - 5, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), x - 5, y, x + 5, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 10, y, x + 10, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << 8), x - 10, y, x + 10, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x - 10, y));

            Bitmap after = shown(root, name);
            // A new rendering replaces the old one, and the old one is recycled.
            assertNotSame(name, before, after);
            assertTrue(name, before.isRecycled());
            // Zoomed 4 times about the centre: the red square now spans 30..270.
            assertTrue(name, red(after, 100, 150));
            assertFalse(name, red(after, 20, 150));
        }
    }

    @Test
    public void dragOnTheTouchViewOrFromTheFirstCellMovesThePhotoInEveryCell() {
        for (Fragment fragment : fragments()) {
            String name = fragment.getClass().getSimpleName();
            View root = host(fragment);
            Bitmap before = shown(root, name);
            TouchView9 touchView = root.findViewById(R.id.mainTouchScreen);
            // Dragging by (+60, +10) moves the square from 120..180 to 180..240 across and
            // 130..190 down, so (200, 185) falls inside.
            touchView.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 150, 150));
            touchView.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 210, 160));
            touchView.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 210, 160));

            Bitmap after = shown(root, name);
            assertTrue(name, before.isRecycled());
            // The red square moved from 120..180 to 180..240 across and 130..190 down.
            assertFalse(name, red(after, 150, 150));
            assertTrue(name, red(after, 200, 185));

            // A drag from the first cell's centre moves it back.
            float[] centre = firstCellCentre(root);
            float x = centre[0], y = centre[1];
            // The opposite drag of (-60, -10) returns the square to 120..180.
            root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 60, y - 10));
            root.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x - 60, y - 10));
            Bitmap back = shown(root, name);
            assertTrue(name, red(back, 150, 150));
            assertFalse(name, red(back, 200, 185));
        }
    }

    /** Rules that all the fragments share, tried once on Grid9Fragment. */
    @Test
    public void pinchStartAndBitmapHandOverFollowTheSharedRules() {
        Grid9Fragment fragment = new Grid9Fragment();
        View root = host(fragment);
        final int[] toggles = new int[1];
        // Counts only reports of true. The test expects two reports per touch event handled by
        // cell1, and none of them false.
        fragment.callback = enabled -> toggles[0] += enabled ? 1 : 0;

        // The fingers land at (100, 200) and (300, 400). The squared spacing is 200² + 200² =
        // 80000, and the midpoint is (200, 300). The expected -135 degrees is the direction of
        // (-200, -200), the first finger taken relative to the second.
        fragment.cell1.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 200));
        fragment.cell1.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 200, 300, 400));
        assertEquals(3, fragment.mode);
        assertEquals(80000f, fragment.lastSpacing, 0.01f);
        assertEquals(200f, fragment.midPoint.x, 0.01f);
        assertEquals(300f, fragment.midPoint.y, 0.01f);
        assertEquals(-135f, fragment.angle, 0.01f);
        assertEquals(2, toggles[0]);
        // The zoom that the move brings is reported too.
        fragment.cell1.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 200, 400, 500));
        assertEquals(4, toggles[0]);
        // After a finger lifts, the first move only re-anchors the drag; the next one moves the photo.
        fragment.cell1.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << 8), 100, 200, 400, 500));
        Bitmap held = shown(root, "Grid9Fragment");
        // The first move after a finger lifts leaves the same bitmap; the second move, 10 pixels
        // further, produces a new one.
        fragment.cell1.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150, 250));
        assertSame(held, shown(root, "Grid9Fragment"));
        fragment.cell1.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 160, 250));
        assertNotSame(held, shown(root, "Grid9Fragment"));

        held = shown(root, "Grid9Fragment");
        // Passing the bitmap already shown must not recycle it. Passing a different one must
        // recycle the previous bitmap and show the new one in every cell.
        fragment.setBitmap(held);
        assertFalse(held.isRecycled());
        Bitmap next = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        fragment.setBitmap(next);
        assertTrue(held.isRecycled());
        assertSame(next, shown(root, "Grid9Fragment"));
    }
}
