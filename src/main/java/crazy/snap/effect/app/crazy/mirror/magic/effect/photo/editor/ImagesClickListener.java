package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

/**
 * Listener for the images button in the MainActivity.
 * This class handles the click event for the images button and initiates the photo selection process.
 */
class ImagesClickListener implements View.OnClickListener {

    final MainActivity activity; // Reference to the MainActivity instance

    /**
     * Constructor for creating an ImagesClickListener.
     *
     * @param activity The MainActivity instance.
     */
    ImagesClickListener(MainActivity activity) {
        this.activity = activity; // Initialize the activity reference
    }

    @Override
    public void onClick(View v) {
        // Exceptions from the permission check or from getImages are swallowed, so a failure
        // leaves the tap without visible effect.
        try {
            // Check if storage permission is granted before proceeding
            if(activity.checkStoragePermission()) {
                // Runs only when checkStoragePermission returns true. Otherwise this click does
                // nothing further.
                activity.getImages(v); // Initiate the image selection process
            }
        } catch (Exception ignored) {
        }
    }
}
