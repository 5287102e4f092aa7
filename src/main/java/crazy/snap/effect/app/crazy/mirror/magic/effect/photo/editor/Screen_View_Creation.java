package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;

/**
 * My Creations: the saved PNG pictures in a grid, with a native ad below. A tap opens the picture
 * in Screen_Share_Delete_Image.
 */
public class Screen_View_Creation extends Activity {

    ArrayList<ImageItem> savedItems = new ArrayList<ImageItem>();
    UnifiedNativeAd nativeAd;
    private ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_view_creation);

        GridView gridView = findViewById(R.id.gridView);
        adapter = new ImageGridAdapter(this, R.layout.adapter_gv, savedItems);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageItemClickListener(this));

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new NativeAdLoadedListener2(this))
                .withAdListener(new NativeAdListener())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads the saved folder each time the screen shows, so a picture deleted meanwhile leaves the
     * grid. The list is refilled in place because the adapter holds it too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        savedItems.clear();
        // The folder SaveImageTask saves into
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/"
                + getResources().getString(R.string.app_name) + "/saved/");
        // null when the folder does not exist yet, before the first save
        File[] files = folder.listFiles(new PngFilenameFilter());
        if (files != null) {
            for (File file : files) {
                savedItems.add(new ImageItem(file.getName(), file.getAbsolutePath()));
            }
        }
        adapter.setData(savedItems);
    }

    /**
     * Binds the loaded ad to its view; a video ad reports its playback to VideoLifecycleListener.
     */
    void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener());
    }
}
