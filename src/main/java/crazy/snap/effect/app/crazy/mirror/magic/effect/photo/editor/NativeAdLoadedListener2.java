/*
 * Puts a newly loaded native ad into the creations screen's placeholder, replacing any ad shown
 * before.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Screen_View_Creation creation;

    NativeAdLoadedListener2(Screen_View_Creation creation) {
        this.creation = creation;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // The previous ad is destroyed before the field is overwritten, because no reference to it
        // remains afterwards.
        if (creation.nativeAd != null) {
            creation.nativeAd.destroy();
        }
        creation.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                creation.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent because it is attached to frameLayout below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView)
                creation.getLayoutInflater()
                        .inflate(R.layout.ad_unified_188, null);
        creation.populateAdView(unifiedNativeAd, adView);
        // Clearing the placeholder first keeps only one ad view in it after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
