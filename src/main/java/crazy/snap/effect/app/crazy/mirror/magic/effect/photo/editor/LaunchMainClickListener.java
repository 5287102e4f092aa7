package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * A click listener that launches the MainActivity and finishes the current activity when clicked.
 */
class LaunchMainClickListener implements View.OnClickListener {

    /**
     * The application context below only names the target class. The start goes through this
     * activity, so no new-task flag is required.
     */
    final WebExitActivity activity; // Reference to the calling activity

    /**
     * Constructor for initializing the LaunchMainClickListener with the activity.
     *
     * @param activity The activity on which this listener will start MainActivity and then finish().
     */
    LaunchMainClickListener(WebExitActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the click event by starting MainActivity and finishing the current activity.
     *
     * @param v The view that was clicked.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Create an intent to start MainActivity
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // Clear the task
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear top activities
        activity.startActivity(intent); // Start the MainActivity
        // Finishing after the start removes this screen, so Back from MainActivity does not return
        // to it.
        activity.finish(); // Finish the current activity
    }
}
