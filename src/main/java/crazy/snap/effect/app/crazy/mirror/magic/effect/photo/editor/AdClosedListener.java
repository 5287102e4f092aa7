/*
 * Relays the Google Mobile Ads close event to the sticker-text screen, calling its
 * loadInterstitial each time an ad is dismissed.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Screen_Sticker_Text screen;

    AdClosedListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        screen.loadInterstitial();
    }
}
