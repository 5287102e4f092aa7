/*
 * Ad listener that reports to the delete screen, through onAdDismissed, when a shown ad is closed.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.AdListener;

class DeleteAdListener extends AdListener {
    final Screen_Share_Delete_Image activity;

    DeleteAdListener(Screen_Share_Delete_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.onAdDismissed();
    }
}
