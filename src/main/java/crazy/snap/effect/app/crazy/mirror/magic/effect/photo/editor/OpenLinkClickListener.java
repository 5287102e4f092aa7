package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Listener for the open link button in the MainActivity.
 * This class handles the click event for the button and opens the link stored in App.playStoreUrl.
 */
class OpenLinkClickListener implements View.OnClickListener {

    final MainActivity activity; // Reference to the MainActivity instance

    /**
     * Constructor for creating an OpenLinkClickListener.
     *
     * @param activity The MainActivity instance.
     */
    OpenLinkClickListener(MainActivity activity) {
        this.activity = activity; // Initialize the activity reference
    }

    @Override
    public void onClick(View view) {
        // If no app handles ACTION_VIEW, or App.playStoreUrl is null, the exception is swallowed
        // and the tap simply does nothing.
        try {
            // Create an Intent to view the link
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(App.playStoreUrl)));
        } catch (Exception ignored) {}
    }
}
