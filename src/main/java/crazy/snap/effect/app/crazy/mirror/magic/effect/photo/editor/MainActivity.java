package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.views.photopicker.ImagePickerActivity;
import com.views.photopicker.ImageUtils;

/**
 * The launcher: buttons for the 2D collage, the 3D collage, My Creations and more apps.
 */
public class MainActivity extends Activity {

    static final int REQUEST_STORAGE = 1;
    static final int REQUEST_IMAGES = 2;
    static final int REQUEST_IMAGES_3D = 3;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnImages).setOnClickListener(new ImagesClickListener(this));
        findViewById(R.id.btnImages3D).setOnClickListener(new Images3DClickListener(this));
        findViewById(R.id.btnCreation).setOnClickListener(new CreationClickListener(this));
        findViewById(R.id.btnMoreApps).setOnClickListener(new OpenLinkClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdClosedListener2(this));
        loadInterstitial();

        // The promo page needs the network, so the dialog is shown only online.
        if (App.isNetworkAvailable(getApplicationContext())) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_startup);
            ((WebView) dialog.findViewById(R.id.webStartup)).loadUrl(App.startupUrl);
            dialog.findViewById(R.id.btnClose).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
        }
    }

    /**
     * True when external storage may be read; otherwise asks for it and returns false.
     */
    boolean checkStoragePermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        return false;
    }

    /**
     * Picks the photo for the 2D collage.
     */
    void getImages(View view) {
        startActivityForResult(new Intent(this, ImagePickerActivity.class), REQUEST_IMAGES);
    }

    /**
     * Picks the photo for the 3D collage.
     */
    void getImages3D(View view) {
        startActivityForResult(new Intent(this, ImagePickerActivity.class), REQUEST_IMAGES_3D);
    }

    /**
     * The picker hands back the file path in extra "path"; it is decoded at about screen size into
     * App.bitmap, which the 2D or 3D collage screen (by request code) then shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null
                || (requestCode != REQUEST_IMAGES && requestCode != REQUEST_IMAGES_3D)) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        App.bitmap = ImageUtils.decodeSampledBitmap(this, dm.widthPixels, dm.heightPixels, false,
                null, data.getStringExtra("path"));
        startActivity(new Intent(this, requestCode == REQUEST_IMAGES ? Screen_Snap.class : Screen_Snap3D.class));
    }

    void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        if (App.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(this, WebExitActivity.class));
            // The exit page takes this screen's place: its exit button then closes the app.
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.exit_message)
                    .setPositiveButton(R.string.yes, new ExitConfirmListener(this))
                    .setNegativeButton(R.string.no, new DismissDialogListener2())
                    .show();
        }
    }
}
