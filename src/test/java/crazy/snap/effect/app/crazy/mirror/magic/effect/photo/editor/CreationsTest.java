/*
 * Exercises My Creations, the screen that views or deletes one saved image, and the share screen.
 * setUp writes four small image files into the app's saved folder on external storage. Each screen
 * is then built by hand from the Intent the previous click started, popped with next(). The tests
 * check the names the grid lists and the path handed on through the imgPath extra and
 * App.imagePath. They also check the delete confirmation, the share and store intents, and that a
 * native ad view fills each screen's ad placeholder.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * My Creations, the view-or-delete screen and the share screen, with three PNGs and one JPEG saved.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    private Context context;
    private File saved;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // ImageLoader is a process-wide singleton, so it is initialised only if an earlier test
        // has not done so.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
        // The folder the tests expect the app to list: <external storage>/dcim/<app_name>/saved/.
        saved = new File(Environment.getExternalStorageDirectory() + "/dcim/"
                + context.getString(R.string.app_name) + "/saved/");
        saved.mkdirs();
        // All four files hold PNG bytes, so only the names differ: b.PNG must be listed despite
        // its upper-case extension, and d.jpg must not.
        for (String name : new String[]{"a.png", "b.PNG", "c.png", "d.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(saved, name))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Pops the next started intent; if nothing was started it is null and getComponent()
        // fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertShowsAd(Activity activity) {
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // Exactly one child is required, so a second ad view added on top would also fail.
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
    }

    private static Set<String> shownNames(GridView grid) {
        // A set, because these tests do not fix the grid's order.
        Set<String> names = new HashSet<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each row is built fresh through the adapter, so rows that are off screen are read as
            // well.
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.gridview_txt);
            names.add(label.getText().toString());
        }
        return names;
    }

    /** Opens the view-or-delete screen for the first cell of the grid. */
    private static Screen_Share_Delete_Image openFirst(Screen_View_Creation creations) {
        GridView grid = creations.findViewById(R.id.gridView);
        // Clicking cell 0 of the laid-out grid starts Screen_Share_Delete_Image, which is then
        // built with that intent.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = next(creations, Screen_Share_Delete_Image.class);
        return Robolectric.buildActivity(Screen_Share_Delete_Image.class, intent).setup().get();
    }

    @Test
    public void myCreationsOpensOnlyWithStoragePermission() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnCreation).performClick();
        // Without the permission the click only asks for it. Robolectric records the request as a
        // started activity with the REQUEST_PERMISSIONS action, and nothing else is started after
        // it.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the permission is granted, the same click opens the list.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.btnCreation).performClick();
        next(main, Screen_View_Creation.class);
    }

    @Test
    public void myCreationsListsThePngsAndOpensTheTappedOne() {
        Screen_View_Creation creations = Robolectric.setupActivity(Screen_View_Creation.class);
        GridView grid = creations.findViewById(R.id.gridView);
        // Only the .png names appear, in either case.
        assertEquals(new HashSet<String>(Arrays.asList("a.png", "b.PNG", "c.png")), shownNames(grid));
        assertShowsAd(creations);

        // The first cell's name is read from the grid, since its order is not assumed.
        String firstName = ((TextView) grid.getChildAt(0).findViewById(R.id.gridview_txt)).getText().toString();
        Screen_Share_Delete_Image screen = openFirst(creations);
        String path = new File(saved, firstName).getAbsolutePath();
        // The full path reaches the screen both as the imgPath extra and in App.imagePath.
        assertEquals(path, screen.getIntent().getStringExtra("imgPath"));
        assertEquals(path, App.imagePath);
        assertNotNull(((ImageView) screen.findViewById(R.id.imgCreation)).getDrawable());
        assertShowsAd(screen);
    }

    @Test
    public void deleteAsksNoKeepsTheFileYesRemovesItAndTheListShrinks() {
        // The controller is kept so the list can be paused and resumed after the delete.
        ActivityController<Screen_View_Creation> list = Robolectric.buildActivity(Screen_View_Creation.class).setup();
        Screen_Share_Delete_Image screen = openFirst(list.get());
        File file = new File(App.imagePath);

        screen.findViewById(R.id.btnDelete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The main looper is run so that the dialog's dismissal and any posted work happen before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(file.exists());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btnDelete).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes deletes the file and closes the screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertTrue(screen.isFinishing());

        // Resuming the list reloads it: of the three PNGs, two are left.
        list.pause().resume();
        assertEquals(2, shownNames((GridView) list.get().findViewById(R.id.gridView)).size());
    }

    @Test
    public void shareSendsAContentUriOfTheFileToWhatsAppAndStoreOpensTheLink() {
        Screen_Share_Delete_Image picked = openFirst(Robolectric.setupActivity(Screen_View_Creation.class));
        picked.findViewById(R.id.btnShare).performClick();
        // btnShare on the view-or-delete screen opens Screen_Share.
        Screen_Share share = Robolectric.buildActivity(Screen_Share.class, next(picked, Screen_Share.class))
                .setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.imgShare)).getDrawable());
        assertShowsAd(share);

        share.findViewById(R.id.btnShare).performClick();
        // The share button sends one ACTION_SEND intent aimed at the com.whatsapp package.
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content URI from the app's FileProvider, whose authority is the package
        // name plus .fileprovider.
        assertEquals(context.getPackageName() + ".fileprovider", uri.getAuthority());
        File file = new File(App.imagePath);
        // Querying that URI through the resolver must give back the file's name and length, which
        // shows the URI points at App.imagePath.
        try (Cursor row = context.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(file.getName(), row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }

        share.findViewById(R.id.btnStore).performClick();
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store button opens App.playStoreUrl with ACTION_VIEW.
        assertEquals(App.playStoreUrl, store.getDataString());
    }

    @Test
    public void shareOfAFileOutsideTheProviderPathsOnlyAsksToTryAgain() {
        // A path in the app's private files directory; the file itself is never written.
        App.imagePath = new File(context.getFilesDir(), "private.png").getAbsolutePath();
        Screen_Share share = Robolectric.setupActivity(Screen_Share.class);
        share.findViewById(R.id.btnShare).performClick();
        // No intent is started; only a toast asks the user to try again.
        assertNull(shadowOf(share).getNextStartedActivity());
        assertEquals("Please try again...", ShadowToast.getTextOfLatestToast());
    }
}
