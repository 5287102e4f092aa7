/*
 * An ad listener whose only override ignores load failures, leaving the ad slot unchanged.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
