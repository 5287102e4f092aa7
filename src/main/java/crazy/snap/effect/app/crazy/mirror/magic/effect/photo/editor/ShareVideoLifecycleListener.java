package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

/**
 * Video callbacks for the share screen's ad. Only the base behaviour runs when playback ends.
 */
class ShareVideoLifecycleListener extends VideoLifecycleCallbacks {
    final Screen_Share activity;

    ShareVideoLifecycleListener(Screen_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
