package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

/**
 * Video callbacks for the delete screen's ad. Only the base behaviour runs when playback ends.
 */
class DeleteVideoLifecycleListener extends VideoLifecycleCallbacks {
    final Screen_Share_Delete_Image activity;

    DeleteVideoLifecycleListener(Screen_Share_Delete_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
