package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for ad closed events in the MainActivity.
 * This listener ensures that a new interstitial ad is loaded after the current one is closed.
 */
class AdClosedListener2 extends AdListener {

    final MainActivity activity;

    /**
     * Constructor for initializing the AdClosedListener2 with the activity.
     *
     * @param activity The MainActivity instance.
     */
    AdClosedListener2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs when the user closes the interstitial. A shown interstitial cannot be shown again, so
     * each close is followed by a new load.
     */
    @Override
    public void onAdClosed() {
        // Load a new interstitial ad after the current one is closed
        activity.loadInterstitial();
    }
}
