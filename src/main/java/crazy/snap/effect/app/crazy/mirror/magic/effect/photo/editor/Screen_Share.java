/*
 * Displays a saved image file, offers share and store actions and requests one native ad. onCreate
 * decodes App.imagePath into imgShare, gives each button a listener holding this activity, then
 * starts an asynchronous ad load. populateNativeAd puts a delivered ad into its view.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the picture at App.imagePath with a share button, a store button and a native ad.
 */
public class Screen_Share extends Activity {

    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.screen_share);

        ((ImageView) findViewById(R.id.imgShare)).setImageBitmap(BitmapFactory.decodeFile(App.imagePath));
        findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btnStore).setOnClickListener(new OpenPlayStoreListener(this));

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new ShareAdListener())
                .build();
        // The load runs asynchronously, so onCreate returns before any ad or error arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the loaded ad to its view; a video ad reports its playback to ShareVideoLifecycleListener.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // The callbacks are set on every ad passed in, whether or not it has video.
        videoController.setVideoLifecycleCallbacks(new ShareVideoLifecycleListener());
    }
}
