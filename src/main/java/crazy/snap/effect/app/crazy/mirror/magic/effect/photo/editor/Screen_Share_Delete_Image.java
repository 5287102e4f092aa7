package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows one saved picture (extra "imgPath") with buttons to share it or delete it, and a native ad.
 */
public class Screen_Share_Delete_Image extends Activity {

    AlertDialog.Builder deleteDialogBuilder;
    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_share_delete_image);

        ((ImageView) findViewById(R.id.imgCreation)).setImageBitmap(
                BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));
        findViewById(R.id.btnShare).setOnClickListener(new OpenShareScreenListener(this));
        findViewById(R.id.btnDelete).setOnClickListener(new DeleteClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new DeleteAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new DeleteNativeAdLoadedListener(this))
                .withAdListener(new DeleteAdFailListener())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called once the share screen has been started: shows the interstitial when one is loaded.
     */
    void onShareScreenStarted() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * A shown interstitial cannot be shown again, so each close is followed by a new load.
     */
    void onAdDismissed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the loaded ad to its view; a video ad reports its playback to DeleteVideoLifecycleListener.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new DeleteVideoLifecycleListener());
    }
}
