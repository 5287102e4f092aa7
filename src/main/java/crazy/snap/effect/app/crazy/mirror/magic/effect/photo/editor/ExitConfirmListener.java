package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Listener for the confirmation dialog when exiting the application.
 * This listener is triggered when the user confirms they want to exit the app.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Finishing this activity is the only action taken, whichever dialog button triggered it.
     */
    final MainActivity activity; // Reference to the MainActivity instance

    /**
     * Constructor for initializing the ExitConfirmListener with the activity.
     *
     * @param activity The MainActivity instance.
     */
    ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the dialog click event by finishing the activity.
     *
     * @param dialog The dialog interface that was clicked.
     * @param which The button that was clicked.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is not checked, so this listener must be attached only to the confirm
        // button. Any exception from finish() is swallowed.
        try {
            // Attempt to finish the activity (close the app)
            activity.finish();
        } catch (Exception ignored) {}
    }
}
