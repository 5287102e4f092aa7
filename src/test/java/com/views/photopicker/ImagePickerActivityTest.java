/*
 * Opens the image picker against a fake media store, filled before each launch, and checks which
 * album it lists and selects. It checks the grid contents and their order, the result returned
 * when an image is tapped or Back is pressed, and the empty-album state. selectedAlbum also
 * asserts that at most one album is marked selected at a time.
 */
package com.views.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {
    private TestMediaStore media;

    @Before
    public void setUp() {
        // A fresh store is installed per test. Photos must be added before open(), because the
        // activity reads them when it starts.
        media = TestMediaStore.install();
    }

    private static ImagePickerActivity open() {
        ImagePickerActivity picker = Robolectric.setupActivity(ImagePickerActivity.class);
        // Idling lets loading work posted during startup finish before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static ListView albums(Activity a) {
        return (ListView) a.findViewById(R.id.listviewGallery);
    }

    private static GridView grid(Activity a) {
        return (GridView) a.findViewById(R.id.gridviewGallery);
    }

    private static String selectedAlbum(Activity a) {
        AlbumAdapter adapter = (AlbumAdapter) albums(a).getAdapter();
        String name = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getAlbum(i).isSelected()) {
                assertEquals("one album selected", null, name);
                name = adapter.getAlbum(i).getName();
            }
        }
        return name;
    }

    private static void tap(AdapterView<?> view, int position) {
        // Only visible rows exist as children, so the child index is the position minus the first
        // visible position.
        View row = view.getChildAt(position - view.getFirstVisiblePosition());
        view.performItemClick(row, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsAlbumsAndOpensCameraWithItsImagesNewestFirst() throws Exception {
        media.addPhoto("Holiday", 10, 40, 30, Color.RED);
        media.addPhoto("Holiday", 20, 40, 30, Color.RED);
        String older = media.addPhoto("camera", 5, 40, 30, Color.BLUE);
        String newer = media.addPhoto("camera", 30, 40, 30, Color.BLUE);
        ImagePickerActivity picker = open();

        assertEquals(2, albums(picker).getAdapter().getCount());
        // Holiday sits at position 1, so camera is listed first.
        assertEquals("Holiday", ((Album) albums(picker).getAdapter().getItem(1)).getName());
        // Camera wins over the fuller album.
        assertEquals("camera", selectedAlbum(picker));
        // Of camera's photos, added with 5 and 30, the one added with 30 comes first.
        assertEquals(Arrays.asList(newer, older), ((ImageAdapter) grid(picker).getAdapter()).imagePaths);
        // Both grid cells must also exist as child views, and the empty text must be hidden.
        assertEquals(2, grid(picker).getChildCount());
        assertEquals(View.GONE, picker.findViewById(R.id.textviewGallery).getVisibility());
    }

    @Test
    public void tappingAnImageReturnsItsPath() throws Exception {
        media.addPhoto("Camera", 1, 40, 30, Color.RED);
        String second = media.addPhoto("Camera", 2, 40, 30, Color.RED);
        media.addPhoto("Camera", 3, 40, 30, Color.RED);
        ImagePickerActivity picker = open();

        // With the photos added as 1, 2 and 3, position 1 is the middle photo under either order,
        // so the returned path is the second one.
        tap(grid(picker), 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(second, shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void anotherAlbumIsOpenedByTapAndAnEmptyOneShowsTheEmptyText() throws Exception {
        media.addPhoto("Camera", 1, 40, 30, Color.RED);
        // The albums list as Camera, Deleted and Park at positions 0, 1 and 2, which the taps rely
        // on.
        media.addMissing("Deleted", 2);
        String park = media.addPhoto("Park", 3, 40, 30, Color.GREEN);
        ImagePickerActivity picker = open();

        tap(albums(picker), 2);
        assertEquals("Park", selectedAlbum(picker));
        assertEquals(Arrays.asList(park), ((ImageAdapter) grid(picker).getAdapter()).imagePaths);

        tap(albums(picker), 1);
        assertEquals("Deleted", selectedAlbum(picker));
        // An empty album shows the empty text and hides the grid as INVISIBLE rather than GONE,
        // and the picker stays open.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.textviewGallery).getVisibility());
        assertEquals(View.INVISIBLE, grid(picker).getVisibility());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void withoutCameraTheFullestAlbumIsOpenedEarlierOnTies() throws Exception {
        // Zoo and Park each hold two photos and Beach holds one; the tie between Zoo and Park must
        // open Park.
        media.addPhoto("Beach", 1, 40, 30, Color.RED);
        media.addPhoto("Zoo", 2, 40, 30, Color.RED);
        media.addPhoto("Zoo", 3, 40, 30, Color.RED);
        media.addPhoto("Park", 4, 40, 30, Color.RED);
        media.addPhoto("Park", 5, 40, 30, Color.RED);
        ImagePickerActivity picker = open();

        assertEquals("Park", selectedAlbum(picker));
        assertEquals(2, grid(picker).getAdapter().getCount());
    }

    @Test
    public void backReturnsCanceled() throws Exception {
        media.addPhoto("Camera", 1, 40, 30, Color.RED);
        ImagePickerActivity picker = open();

        // A Back key-down alone must finish the picker with RESULT_CANCELED.
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
