package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

/**
 * A click listener that finishes the current activity when the associated view is clicked.
 */
class FinishClickListener implements View.OnClickListener {

    final WebExitActivity activity; // Reference to the calling activity

    /**
     * Constructor for initializing the FinishClickListener with the activity.
     *
     * @param activity The activity on which this listener will call finish().
     */
    FinishClickListener(WebExitActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the click event by finishing the activity.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // finish() ends only WebExitActivity. Other activities in the task stay on the back stack.
        activity.finish(); // Finish the activity when the view is clicked
    }
}
