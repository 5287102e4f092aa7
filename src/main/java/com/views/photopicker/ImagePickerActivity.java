/*
 * Full-screen activity hosting the photo picker. It inflates the gallery screen, builds a
 * GalleryController over its layout and acts as that controller's ImagePickListener, returning the
 * tapped image's path to the caller and finishing.
 */
package com.views.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

public class ImagePickerActivity extends Activity implements ImagePickListener {
    /**
     * Static, so shared by every instance; onCreate sets it to 0 and onResume finishes the
     * activity whenever it equals RESULT_OK.
     */
    public static int resultCode = 0;
    //Controllers and UI
    private GalleryController galleryController;
    private LinearLayout galleryLayout;

    @Override
    public void onImagePicked(String imagePath) {
        //Return the image path to the calling Activity through an Intent
        Intent intent = new Intent();
        intent.putExtra("path", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings come before setContentView, as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.screen_gallery);

        galleryLayout = findViewById(R.id.linearlayoutGallery);

        galleryController = new GalleryController(this,
                galleryLayout, this);
        resultCode = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Actual BackPressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume; the controller exists because onCreate always precedes
        // onResume.
        galleryController.reset();
        if (resultCode == RESULT_OK) {
            finish();
        }
        super.onResume();
    }
}
