/*
 * Video callbacks for the share screen's native ad; the end-of-video hook only calls the base
 * implementation.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class ShareVideoLifecycleListener extends VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
