/*
 * Application class that sets up the shared ImageLoader when the process starts. It also holds
 * static fields that screens use to pass state to one another, such as the current image path and
 * bitmaps, which last as long as the process.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class App extends Application {

    public static String galleryFolder = "";
    public static String galleryName = "";

    /**
     * Null until a screen assigns it; the share and delete listeners both build a File from it.
     */
    public static String imagePath = null;
    public static Bitmap shareBitmap = null;
    public static Bitmap bitmap = null;
    public static float scale;

    /**
     * OpenShareScreenListener sets this to 1 before it opens the share screen.
     */
    public static int mode = 1;
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;
    public static String playStoreUrl = "market://search?q=pub:Example+Studio";
    public static String startupUrl = "http://promo.example/webad/startup/";
    public static String listUrl = "http://promo.example/webad/list/";

    /**
     * The photo picker and the editor's grids load their images through the one ImageLoader,
     * set up here before any screen starts.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo  = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network counts as offline, the same as one that is neither connected nor
        // connecting.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        } else {
            return true;
        }
    }
}
