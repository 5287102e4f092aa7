package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Screen_Sticker_Text stickerText;

    AdClosedListener(Screen_Sticker_Text stickerText) {
        this.stickerText = stickerText;
    }

    /**
     * Each dismissal calls loadInterstitial, so the next ad is requested right after one closes.
     */
    @Override
    public void onAdClosed() {
        stickerText.loadInterstitial();
    }
}
