package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the creation button in the MainActivity.
 * This class handles the click event for the creation button and opens the creation screen.
 */
class CreationClickListener implements View.OnClickListener {

    final MainActivity activity; // Reference to the MainActivity instance

    /**
     * Constructor for creating a CreationClickListener.
     *
     * @param activity The MainActivity instance.
     */
    CreationClickListener(MainActivity activity) {
        this.activity = activity; // Initialize the activity reference
    }

    /**
     * When the storage permission is missing, neither the screen nor the ad is shown.
     */
    @Override
    public void onClick(View view) {
        // Check if storage permission is granted before proceeding
        if(activity.checkStoragePermission()) {
            // Navigate to the Screen_View_Creation activity
            Intent intent = new Intent(activity, Screen_View_Creation.class);
            // The screen is started before showInterstitial is called. Nothing here is guarded, so
            // an exception from either call reaches the click handler.
            activity.startActivity(intent);

            // Show an interstitial ad when launching the creation activity
            activity.showInterstitial();
        }
    }
}
