/*
 * Drives MainActivity and WebExitActivity through Robolectric and checks where each button and the
 * back key lead. Connectivity decides the path. With the default active network, a promo dialog
 * shows at start and back opens the exit page. After goOffline clears the active network, no promo
 * shows and back asks in an AlertDialog before finishing. Started activities are read from the
 * shadow's queue of next started intents.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Must run before setupActivity, because the activity decides on the promo while it starts. A
     * null active network is what the app treats as offline.
     */
    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void moreAppsOpensTheStoreLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnMoreApps).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(App.playStoreUrl, intent.getDataString());
    }

    @Test
    public void promoDialogShowsOnlineAndClosesWithItsButton() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The latest dialog here is the promo shown during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineThereIsNoPromoAndBackAsksBeforeExit() {
        goOffline();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The negative button only dismisses, and the activity must still be running afterwards.
        // The looper is idled because the dialog's dismissal runs through the main thread's
        // message queue.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second back press builds a new dialog, so the latest one is read again. Its positive
        // button is what finishes the activity.
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnlineOpensTheExitPageInsteadOfThisScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebExitActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitPageExitsOrReturnsHome() {
        WebExitActivity exit = Robolectric.setupActivity(WebExitActivity.class);
        // The exit page loads App.listUrl into its WebView at start, and the shadow records it as
        // the last loaded URL.
        assertEquals(App.listUrl, shadowOf((android.webkit.WebView) exit.findViewById(R.id.webExit)).getLastLoadedUrl());
        exit.findViewById(R.id.btnExit).performClick();
        assertTrue(exit.isFinishing());
        // btnExit only finishes, so nothing is queued. btnHome, checked next, starts MainActivity
        // and also finishes.
        assertNull(shadowOf(exit).getNextStartedActivity());

        WebExitActivity home = Robolectric.setupActivity(WebExitActivity.class);
        home.findViewById(R.id.btnHome).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
