package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.views.drawing.DrawingView;
import com.views.effects.EffectLoader;
import com.views.effects.EffectRegistry;
import com.views.effects.EffectType;
import com.views.effects.Image_Click_Effect_16;
import com.views.effects.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The editor: the captured collage (App.shareBitmap) in snapImageView under touchView, which holds
 * text and stickers as shapes; an effects strip; save to a PNG, then Screen_Share.
 */
@SuppressWarnings("deprecation")
public class Screen_Sticker_Text extends Activity implements FontSelectListener, OnImageClickListener {

    // the picture and the layer of text and stickers over it
    View frameSaved;
    ImageView snapImageView;
    DrawingView touchView;
    View filterView;
    GestureDetector gestureDetector;

    // text dialog
    Dialog textDialog;
    EditText editText;
    View keyboardButton, fontButton, colorButton, colorBgView, doneView;
    ImageView alignView;
    GridView textGrid1, textGrid2, textGrid3;
    View textGridContainer;
    FontAdapter fontAdapter;
    TextColorAdapter textColorAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    /** Alignment step of AlignmentClickListener: 1 = centre. */
    int selectedFont = 1;
    int backgroundColor = Color.TRANSPARENT;
    String[] fontPaths = {"fonts/font1.ttf", "fonts/font2.ttf", "fonts/font3.ttf",
            "fonts/font4.ttf", "fonts/font5.ttf"};

    // sticker dialog
    Dialog stickerDialog;
    ImageAdapter stickerAdapter;

    // effects
    boolean effectsNotBuilt = true;
    Point screenSize = new Point();
    EffectLoader imageEffect, thumbnailEffect;
    EffectType selectedStyle = EffectType.Original;
    Bitmap cachedBitmap;
    LoadingDialog loadingDialog;

    SharedPreferences.Editor prefsEditor;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_text);
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();

        frameSaved = findViewById(R.id.frameSaved);
        snapImageView = findViewById(R.id.snapImageView);
        snapImageView.setImageBitmap(App.shareBitmap);
        touchView = findViewById(R.id.touchView);
        filterView = findViewById(R.id.filterView);

        gestureDetector = new GestureDetector(this, new DoubleTapDeleteListener(this));
        touchView.setOnTouchListener(new TouchForwardListener(this));

        findViewById(R.id.btnEffects).setOnClickListener(new ToggleEffectsClickListener(this));
        findViewById(R.id.btnText).setOnClickListener(new HideOverlayTextClickListener(this));
        findViewById(R.id.btnSticker).setOnClickListener(new HideOverlayStickerClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new ShareImageClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();
    }

    /**
     * Opens the text dialog: the text field, its tabs (keyboard, fonts, text colour, background
     * colour, alignment, done) and the grids the tabs show.
     */
    void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.dialog_text);

        editText = textDialog.findViewById(R.id.editText);
        keyboardButton = textDialog.findViewById(R.id.keyboardButton);
        fontButton = textDialog.findViewById(R.id.fontButton);
        colorButton = textDialog.findViewById(R.id.colorButton);
        colorBgView = textDialog.findViewById(R.id.colorBgView);
        alignView = textDialog.findViewById(R.id.alignView);
        doneView = textDialog.findViewById(R.id.doneView);
        textGrid1 = textDialog.findViewById(R.id.textGrid1);
        textGrid2 = textDialog.findViewById(R.id.textGrid2);
        textGrid3 = textDialog.findViewById(R.id.textGrid3);
        textGridContainer = textDialog.findViewById(R.id.textGridContainer);

        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        colorButton.setOnClickListener(new TextColorTabClickListener(this));
        colorBgView.setOnClickListener(new BackgroundColorTabClickListener(this));
        alignView.setOnClickListener(new AlignmentClickListener(this));
        doneView.setOnClickListener(new SaveTextClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.textAlphaSeek))
                .setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));

        textDialog.show();
        editText.requestFocus();
    }

    /**
     * Opens the sticker dialog: a grid of the first sticker set and four buttons that pick the set.
     */
    void showStickerDialog() {
        stickerDialog = new Dialog(this);
        stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stickerDialog.setContentView(R.layout.dialog_stickers);

        stickerAdapter = new ImageAdapter(this, R.layout.adapter_1, StickerSet.FIRST.stickers, this);
        ((GridView) stickerDialog.findViewById(R.id.stickerGrid)).setAdapter(stickerAdapter);

        stickerDialog.findViewById(R.id.btnStickers1).setOnClickListener(new StickerSet1ClickListener(this));
        stickerDialog.findViewById(R.id.btnStickers2).setOnClickListener(new StickerSet2ClickListener(this));
        stickerDialog.findViewById(R.id.btnStickers3).setOnClickListener(new StickerSet3ClickListener(this));
        stickerDialog.findViewById(R.id.btnStickers4).setOnClickListener(new StickerSet4ClickListener(this));

        stickerDialog.show();
    }

    /**
     * A tapped sticker (its drawable id) goes onto touchView.
     */
    @Override
    public void onImageClicked(int imageId) {
        touchView.addImage(getApplicationContext(), getResources().getDrawable(imageId));
        stickerDialog.dismiss();
    }

    /**
     * A font cell was tapped: font is its asset path.
     */
    @Override
    public void onFontPicked(Object font) {
        editText.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    /**
     * A cell of the text-colour grid was tapped: the text takes its colour; the first cell opens
     * the colour picker.
     */
    @Override
    public void onTextColorPicked(int color) {
        if (color == TextColors.colors[0]) {
            new AmbilWarnaDialog(this, editText.getCurrentTextColor(),
                    new TextColorPickerListener(this)).show();
        } else {
            editText.setTextColor(color);
        }
    }

    /**
     * A cell of the background grid was tapped: the background takes its colour; the first cell
     * clears the background, the second opens the colour picker.
     */
    @Override
    public void onBackgroundColorPicked(int color) {
        if (color == TextColors.colors[1]) {
            new AmbilWarnaDialog(this, backgroundColor,
                    new BackgroundColorPickerListener(this)).show();
        } else {
            // the first cell's colour is transparent, which clears the background
            backgroundColor = color;
            editText.setBackgroundColor(color);
        }
    }

    /**
     * Fills the effects strip: thumbnails come from a small copy of the picture, the chosen effect
     * is applied to the picture itself by LoadImageTask.
     */
    void setupFilterView() {
        Bitmap small = Bitmap.createScaledBitmap(App.shareBitmap, 100, 100, true);
        thumbnailEffect.setSource(small);
        imageEffect.setSource(App.shareBitmap);

        Image_Click_Effect_16 strip = findViewById(R.id.effectStrip);
        strip.setOnItemSelectedListener(new EffectSelectedListener(this));
        strip.populate(this, thumbnailEffect, small, small,
                new ArrayList<String>(Arrays.asList(EffectRegistry.effectNames)), screenSize,
                EffectRegistry.effects);
    }

    /**
     * The picture with its text and stickers, as shown.
     */
    Bitmap captureSavedFrame() {
        return captureView(frameSaved);
    }

    void saveBitmap(Bitmap bitmap) {
        new SaveImageTask(this, bitmap).execute();
    }

    /**
     * Writes bitmap as external storage /dcim/app_name/saved/name + App.galleryName.png, the path
     * SaveImageTask hands on; true when it was written.
     */
    boolean saveImageToFile(String name, int quality, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/"
                + getString(R.string.app_name) + "/saved");
        dir.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, name + App.galleryName + ".png"));
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            out.close();
            return written;
        } catch (Exception e) {
            return false;
        }
    }

    void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The view drawn into a bitmap of its size; null when it has no size yet.
     */
    static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
