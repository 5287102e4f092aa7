/*
 * Walks the app's collage flow end to end under Robolectric, with shared steps in helpers.
 * photoInMediaStore puts one photo in TestMediaStore, pick() opens the picker from MainActivity
 * and feeds its result back, start() builds whichever screen was started next, and done() carries
 * a collage into Screen_Sticker_Text. Screens are not launched by the framework: each helper pops
 * the next started Intent from the shadow, builds that activity by hand and calls idle() to let
 * posted work run. Checks are made on drawn pixels, with red(), green() and photoShare() loose
 * enough for JPEG noise, and on the static App fields the screens share.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.views.grid.CollageFragmentsTest.event;
import static crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.Screen_Sticker_TextTest.idle;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.views.grid.Grid9Fragment;
import com.views.grid.Snap3dFragment1;
import com.views.photopicker.ImagePickerActivity;
import com.views.photopicker.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The collage screens as a user meets them from MainActivity, with one 200 x 200 photo in MediaStore:
 * green with a red 40 x 40 square in its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageScreensTest {

    /** Screen_Snap's buttons with the fragment and tag that each one's listener gives. */
    static final Object[][] BUTTONS_2D = {
            {R.id.ibSnapType_0, "Grid9Fragment", "ibSnapType_0"}, {R.id.ibSnapType_1, "Grid6Fragment", "ibSnapType_1"},
            {R.id.ibSnapType_2, "Grid8Fragment", "ibSnapType_2"}, {R.id.ibSnapType_3, "Grid7Fragment", "ibSnapType_3"},
            {R.id.ibSnapType_4, "GridFragment4", "ibSnapType_4"}, {R.id.ibSnapType_5, "GridFragment5", "ibSnapType_5"},
            {R.id.ibSnapType_6, "GridFragment6", "ibSnapType_6"}, {R.id.ibSnapType_7, "GridFragment7", "ibSnapType_7"},
            {R.id.ibSnapType_8, "Grid8Fragment2", "ibSnapType_8"}, {R.id.ibSnapType_9, "SnapFragmentRound", "ibSnapType_9"},
            {R.id.ibSnapType1, "View1Fragment", "Collage_1"}, {R.id.ibSnapType2, "FiveImageFragment", "Collage_2"},
            {R.id.ibSnapType3, "FiveImageFragmentB", "Collage_3"}, {R.id.ibSnapType4, "ShapeFragment4", "Collage_4"},
            {R.id.ibSnapType5, "ShapeFragment5", "Collage_5"}, {R.id.ibSnapType6, "ShapeFragment6", "Collage_6"},
            {R.id.ibSnapType7, "ShapeFragment7", "Collage_7"}, {R.id.ibSnapType8, "ShapeFragment8", "Collage_8"},
            {R.id.ibSnapType9, "SnapFragment9", "Collage_9"}, {R.id.ibSnapType10, "View10Fragment", "Collage_10"},
            {R.id.ibSnapType11, "View12Fragment", "Collage_12"}, {R.id.ibSnapType12, "SixImageFragment", "Collage_13"},
            {R.id.ibSnapType13, "ThreeImageFragment", "Collage_14"}};

    /** Screen_Snap3D's buttons likewise. */
    static final Object[][] BUTTONS_3D = {
            {R.id.ibSnapType_0, "Snap3dFragment1", "ibSnapType_0"}, {R.id.ibSnapType_1, "PorterShapeFragment2", "ibSnapType_1"},
            {R.id.ibSnapType_2, "PorterShapeFragment3", "ibSnapType_2"}, {R.id.ibSnapType_3, "Snap3dFragment4", "ibSnapType_3"},
            {R.id.ibSnapType_4, "Snap3dFragment5", "ibSnapType_4"}, {R.id.ibSnapType_5, "Snap3dFragment6", "ibSnapType_5"},
            {R.id.ibSnapType_6, "Snap3dFragment7", "ibSnapType_6"}, {R.id.ibSnapType_7, "Snap3dFragment8", "ibSnapType_7"},
            {R.id.ibSnapType_8, "Grid4Fragment", "ibSnapType_8"}, {R.id.ibSnapType_9, "FourImageFragment", "ibSnapType_9"},
            {R.id.ibSnapType1, "SnapFragment3d11", "Collage_1"}, {R.id.ibSnapType2, "SnapFragment3d12", "Collage_2"},
            {R.id.ibSnapType3, "SnapFragment3d13", "Collage_12"}, {R.id.ibSnapType4, "SnapFragment3d12", "Collage_13"},
            {R.id.ibSnapType5, "Snap3dFragment15", "Collage_5"}, {R.id.ibSnapType6, "Snap3dFragment16", "Collage_6"},
            {R.id.ibSnapType7, "Snap3dFragment17", "Collage_7"}, {R.id.ibSnapType8, "Snap3dFragment18", "Collage_8"},
            {R.id.ibSnapType9, "PorterShapeFragment12", "Collage_9"}, {R.id.ibSnapType10, "PorterShapeFragment10", "Collage_10"}};

    @Before
    public void photoInMediaStore() throws Exception {
        // Granted on the application before any activity is built, so every screen in a test sees
        // the permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // addPhoto writes only a single colour, so the returned path is reused below to overwrite
        // that file with the patterned photo.
        String path = TestMediaStore.install().addPhoto("Camera", 1, 200, 200, Color.GREEN);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // Pixels 80 to 119 on each axis form a 40x40 square spanning 0.4 to 0.6 of each side,
        // which the cell checks rely on.
        for (int x = 80; x < 120; x++) {
            for (int y = 80; y < 120; y++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The full-path test waits for saving to set App.imagePath, so it has to start out null.
        App.imagePath = null;
    }

    /** Taps the given photo button on MainActivity and the photo in the picker; returns the screen opened. */
    static <T extends Activity> T pick(MainActivity main, int button, Class<T> expected) {
        // The photo button must start the picker for a result; the request is read back from the
        // shadow on the next line.
        main.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Built with the requested intent, so the picker gets the same extras.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        idle();
        GridView grid = (GridView) picker.findViewById(R.id.gridviewGallery);
        // The store holds one photo, so the first cell is that photo.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Results are not routed between activities built by hand, so the picker's result code and
        // intent are handed to MainActivity explicitly. MainActivity is then expected to start the
        // collage screen.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return start(main, expected);
    }

    static <T extends Activity> T start(Activity from, Class<T> expected) {
        // If nothing was started this is null, and the next line fails with a
        // NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Registered in the manifest, so the system can start it.
        assertNotNull(from.getPackageManager().resolveActivity(next, 0));
        // setup() takes the screen through create, start, resume and visible.
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return screen;
    }

    static boolean red(int c) {
        // The loose thresholds absorb the slight channel shifts of JPEG compression at quality 95,
        // which would break exact colour equality.
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }

    static boolean green(int c) {
        return Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60;
    }

    static Bitmap draw(View view) {
        // Sized from the view, so the view must already be laid out; a zero width or height makes
        // createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn;
    }

    /** Share of the pixels in the bitmap that are of the photo (red or green). */
    static float photoShare(Bitmap bitmap) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                // A pixel counts if it is red or green; anything else, such as a blank background,
                // does not.
                n += red(c) || green(c) ? 1 : 0;
            }
        }
        // Example: a 100x100 cell whose photo fully covers 60 columns gives 6000 / 10000 = 0.6,
        // above the 0.5 the tests require.
        return n / (float) (bitmap.getWidth() * bitmap.getHeight());
    }

    static Fragment collage(Activity screen) {
        // The fragment currently in frameImage, which the buttons replace.
        return screen.getFragmentManager().findFragmentById(R.id.frameImage);
    }

    /** Clicks each button and checks the collage it swaps in and the photo in its first cell. */
    static void clickEach(Activity screen, Object[][] buttons) {
        for (Object[] button : buttons) {
            Fragment before = collage(screen);
            screen.findViewById((Integer) button[0]).performClick();
            // idle() lets the fragment transaction commit before the container is read again.
            idle();
            Fragment after = collage(screen);
            String name = (String) button[1];
            // Compared by identity, so a button that opens the same class again still has to swap
            // in a new instance. SnapFragment3d12 is such a case, reached from two 3D buttons with
            // different tags.
            assertNotSame(name, before, after);
            assertEquals(name, after.getClass().getSimpleName());
            assertEquals(name, button[2], after.getTag());
            // More than half of the first cell drawn as photo shows that the picked photo was
            // carried into the new collage.
            assertTrue(name, photoShare(draw(after.getView().findViewById(R.id.porterShapeImageView1))) > 0.5f);
        }
    }

    /** Presses done on a collage screen and starts the editor it opens. */
    static Screen_Sticker_Text done(Activity screen) {
        screen.findViewById(R.id.textDone).performClick();
        Screen_Sticker_Text editor = start(screen, Screen_Sticker_Text.class);
        // The frame captured for the editor must be square, and App.shareBitmap must have exactly
        // its width and height.
        View frame = screen.findViewById(R.id.frameSaved);
        assertEquals(frame.getWidth(), frame.getHeight());
        assertEquals(frame.getWidth(), App.shareBitmap.getWidth());
        assertEquals(frame.getHeight(), App.shareBitmap.getHeight());
        // The editor shows the same Bitmap object, not a copy.
        assertSame(App.shareBitmap, ((BitmapDrawable) editor.snapImageView.getDrawable()).getBitmap());
        assertTrue(photoShare(draw(editor.snapImageView)) > 0.5f);
        return editor;
    }

    @Test
    public void pickingFor2DOpensScreenSnapWithThePhotoInAllNineCells() {
        // btnImages leads to Screen_Snap, which opens with Grid9Fragment.
        Screen_Snap screen = pick(Robolectric.setupActivity(MainActivity.class), R.id.btnImages, Screen_Snap.class);
        Fragment grid = collage(screen);
        assertTrue(grid instanceof Grid9Fragment);
        for (int n = 1; n <= 9; n++) {
            // The nine cell ids are looked up by name, porterShapeImageView1 to
            // porterShapeImageView9.
            int id = screen.getResources().getIdentifier("porterShapeImageView" + n, "id", screen.getPackageName());
            Bitmap cell = draw(grid.getView().findViewById(id));
            // Each cell shows the whole photo. Its centre falls in the red square, which spans 0.4
            // to 0.6 of the side, while 1/8 = 0.125 of the width lies in the green.
            assertTrue("cell " + n, red(cell.getPixel(cell.getWidth() / 2, cell.getHeight() / 2)));
            assertTrue("cell " + n, green(cell.getPixel(cell.getWidth() / 8, cell.getHeight() / 2)));
        }
    }

    @Test
    public void eachButtonOfScreenSnapSwapsInItsCollageAndAPinchOnTheFirstCellZooms() {
        Screen_Snap screen = pick(Robolectric.setupActivity(MainActivity.class), R.id.btnImages, Screen_Snap.class);
        View first = collage(screen).getView().findViewById(R.id.porterShapeImageView1);
        Bitmap before = draw(first);
        int[] at = new int[2];
        // Events go to the decor view, so the cell's centre is taken in window coordinates.
        first.getLocationInWindow(at);
        float x = at[0] + first.getWidth() / 2f, y = at[1] + first.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        // Two fingers 10 px apart about the centre spread to 20 px, doubling their distance; (1 <<
        // 8) gives pointer index 1 for the second finger's down and up.
        window.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x - 5, y));
        window.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), x - 5, y, x + 5, y));
        window.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 10, y, x + 10, y));
        window.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << 8), x - 10, y, x + 10, y));
        window.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x - 10, y));
        idle();
        // Zoomed about the middle: the red square grows in the cell.
        Bitmap after = draw(first);
        int w = first.getWidth(), h = first.getHeight();
        // w/2 - w/6 is about 0.33 of the width. That point lies outside the red square at first,
        // and inside once a zoom of 2 about the middle stretches the square to 0.3 to 0.7.
        assertTrue(green(before.getPixel(w / 2 - w / 6, h / 2)));
        assertTrue(red(after.getPixel(w / 2 - w / 6, h / 2)));

        // The button sweep runs on the same screen, after the zoom.
        clickEach(screen, BUTTONS_2D);
    }

    @Test
    public void doneOpensTheEditorWithTheSquareFrameAsItsPicture() {
        Screen_Snap screen = pick(Robolectric.setupActivity(MainActivity.class), R.id.btnImages, Screen_Snap.class);
        done(screen);
        // The centre of the saved frame lies in the photo's red square.
        assertTrue(red(App.shareBitmap.getPixel(App.shareBitmap.getWidth() / 2, App.shareBitmap.getHeight() / 2)));
    }

    @Test
    public void the3DButtonLeadsThroughScreenSnap3DAndItsTwentyButtonsToTheEditor() {
        Screen_Snap3D screen = pick(Robolectric.setupActivity(MainActivity.class), R.id.btnImages3D, Screen_Snap3D.class);
        // Screen_Snap3D opens with Snap3dFragment1, already showing the photo in its first cell.
        assertTrue(collage(screen) instanceof Snap3dFragment1);
        assertTrue(photoShare(draw(collage(screen).getView().findViewById(R.id.porterShapeImageView1))) > 0.5f);
        clickEach(screen, BUTTONS_3D);
        done(screen);
    }

    @Test
    public void offlineTheHeaderShowsInsteadOfTheBannerAndOnlineTheReverse() {
        // App.bitmap is set directly because these screens are started without going through the
        // picker.
        App.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        for (Class<? extends Activity> type : java.util.Arrays.asList(Screen_Snap.class, Screen_Snap3D.class)) {
            for (boolean online : new boolean[]{false, true}) {
                // The network state is set before each screen is created, so each run sees only
                // the state set for it.
                ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (!online) {
                    // No active network means offline.
                    shadowOf(cm).setActiveNetworkInfo(null);
                } else {
                    shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                            true, android.net.NetworkInfo.State.CONNECTED));
                }
                Activity screen = Robolectric.setupActivity(type);
                String name = type.getSimpleName() + (online ? " online" : " offline");
                assertEquals(name, online ? View.GONE : View.VISIBLE, screen.findViewById(R.id.txtHeader).getVisibility());
                assertEquals(name, online ? View.VISIBLE : View.GONE, screen.findViewById(R.id.mainLayout1).getVisibility());
            }
        }
    }

    @Test
    public void theWholeWayFromPickToMyCreations() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screen_Snap screen = pick(main, R.id.btnImages, Screen_Snap.class);
        // Switches to ibSnapType_5's GridFragment5, so the saved image comes from a collage other
        // than the default.
        screen.findViewById(R.id.ibSnapType_5).performClick();
        idle();
        Screen_Sticker_Text editor = done(screen);
        editor.findViewById(R.id.btnText).performClick();
        idle();
        editor.editText.setText("Hi");
        // Confirming the text adds it to the editor's touch view as its one shape.
        editor.doneView.performClick();
        idle();
        assertEquals(1, editor.touchView.shapes.size());
        editor.findViewById(R.id.btnSave).performClick();
        // Saving sets App.imagePath when it is done, and waitFor polls until then; this is why the
        // @Before resets the field.
        Screen_Sticker_TextTest.waitFor(() -> App.imagePath != null);
        Screen_Share share = start(editor, Screen_Share.class);
        assertNotNull(((ImageView) share.findViewById(R.id.imgShare)).getDrawable());
        // The saved file is decoded from its bytes and must still be mostly photo.
        byte[] bytes = java.nio.file.Files.readAllBytes(new File(App.imagePath).toPath());
        assertTrue(photoShare(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)) > 0.5f);

        main.findViewById(R.id.btnCreation).performClick();
        Screen_View_Creation creations = start(main, Screen_View_Creation.class);
        GridView grid = creations.findViewById(R.id.gridView);
        // The saved folder is expected to hold exactly the one image just saved.
        assertEquals(1, grid.getAdapter().getCount());
        TextView label = grid.getAdapter().getView(0, null, grid).findViewById(R.id.gridview_txt);
        // Grid labels show the file name.
        assertEquals(new File(App.imagePath).getName(), label.getText().toString());
    }
}
