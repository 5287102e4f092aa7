/*
 * Checks the two photo buttons of MainActivity, which need READ_EXTERNAL_STORAGE. Without the
 * permission, a click only requests it. With it, each button opens ImagePickerActivity for a
 * result under its own request code. The last test runs the whole path: it puts a photo in
 * TestMediaStore, clicks the picker's first grid cell, feeds the picker's result back to
 * MainActivity and checks the downsampled bitmap in App.bitmap.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;

import com.views.photopicker.ImagePickerActivity;
import com.views.photopicker.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoButtonsTest {

    private static void grantStorage() {
        // Granted on the application shadow before setupActivity, so the activity's permission
        // check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void withoutPermissionThePhotoButtonsAskForItAndOpenNothing() {
        // A fresh activity for each button, so each click's queue of started intents is checked on
        // its own.
        for (int button : new int[]{R.id.btnImages, R.id.btnImages3D}) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            main.findViewById(button).performClick();
            // The system's permission screen is all that opens.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                    shadowOf(main).getNextStartedActivity().getAction());
            // Nothing else is queued, so the picker did not open alongside the permission request.
            assertNull(shadowOf(main).getNextStartedActivity());
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        }
    }

    @Test
    public void withPermissionEachPhotoButtonOpensThePicker() {
        grantStorage();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnImages).performClick();
        ShadowActivity.IntentForResult picked2d = shadowOf(main).getNextStartedActivityForResult();
        main.findViewById(R.id.btnImages3D).performClick();
        ShadowActivity.IntentForResult picked3d = shadowOf(main).getNextStartedActivityForResult();

        assertEquals(ImagePickerActivity.class.getName(), picked2d.intent.getComponent().getClassName());
        assertEquals(ImagePickerActivity.class.getName(), picked3d.intent.getComponent().getClassName());
        // Distinct codes let the returned result be told apart for the two buttons.
        assertTrue(picked2d.requestCode != picked3d.requestCode);
    }

    @Test
    public void thePickedPhotoIsDecodedSampledIntoAppBitmap() throws Exception {
        grantStorage();
        TestMediaStore media = TestMediaStore.install();
        media.addPhoto("Camera", 1, 1600, 1200, Color.GREEN);
        // Cleared first, so the size checks below can only pass on a bitmap that this pick
        // decoded.
        App.bitmap = null;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnImages).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();

        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent)
                .setup().get();
        // Idling runs the picker's posted gallery loading, so the grid has a child at index 0 to
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) picker.findViewById(R.id.gridviewGallery);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Hands the picker's result code and intent to MainActivity as the system would, which
        // starts its decode of the chosen photo.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());

        // 1600x1200 for a 320x470 screen: ratio 3, decoded at sample size 2.
        assertEquals(800, App.bitmap.getWidth());
        assertEquals(600, App.bitmap.getHeight());
        // The centre of the green photo must stay green after decoding. The loose bounds allow for
        // colour shifts in storing and decoding.
        int c = App.bitmap.getPixel(400, 300);
        assertTrue(Color.green(c) > 200 && Color.red(c) < 50 && Color.blue(c) < 50);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
