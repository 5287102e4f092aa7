/*
 * Puts a newly loaded native ad on the share screen. The old ad is destroyed, the new one becomes
 * Screen_Share.nativeAd, and a freshly inflated view filled by populateNativeAd replaces the
 * placeholder frame's contents.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements OnUnifiedNativeAdLoadedListener {
    final Screen_Share activity;

    NativeAdLoadedListener(Screen_Share activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdView adView;
        // Releases the previous ad before the reference to it is lost; skipped on the first load,
        // when the field is still null.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);


        adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_275, null);

        this.activity.populateNativeAd(unifiedNativeAd, adView);

        // removeAllViews keeps exactly one ad view in the frame across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
