/*
 * Saves the edited bitmap in the background. The transparent border is cropped away, a timestamped
 * name is set in App.galleryName, and the screen's saveImageToFile writes the file. A "Saving..."
 * dialog covers the work. On success, the result paths are stored in App.imagePath and in
 * preferences, the share screen opens and an interstitial is shown; otherwise a failure toast
 * appears.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.views.effects.LoadingDialog;

import java.util.Calendar;

@SuppressWarnings("deprecation")
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    final Screen_Sticker_Text screen;
    private boolean saved;
    private Bitmap bitmap;
    /**
     * The size is read in the constructor, on the caller's thread, before any cropping.
     */
    private int width, height;

    public SaveImageTask(Screen_Sticker_Text screen, Bitmap bitmap) {
        this.screen = screen;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropTransparent(Bitmap source) {

        // Minimums start at the far edge and maximums at 0, so the first visible pixel sets all
        // four bounds.
        int maxWidth = source.getWidth();
        int maxHeight = source.getHeight();
        int minX, minY, maxX, maxY;
        minY = maxHeight;
        minX = maxWidth;
        maxX = maxY = 0;

        // Every pixel is read with getPixel, which is width × height calls. Color.TRANSPARENT is
        // 0, so only pixels whose four channels are all zero are skipped.
        for (int x = 0; x < source.getWidth(); x++)
            for (int y = 0; y < source.getHeight(); y++)
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minX > x)
                        minX = x;
                    if (minY > y)
                        minY = y;
                    if (maxX < x)
                        maxX = x;
                    if (maxY < y)
                        maxY = y;
                }
        // With no visible pixel, minX stays at the width and maxX at 0. For a 100-wide bitmap,
        // maxWidth is 0 - 100 + 1 = -99, so the source is returned uncropped.
        maxWidth = maxX - minX + 1;
        maxHeight = maxY - minY + 1;
        if (maxWidth > 0 && maxHeight > 0) {
            // With visible pixels spanning x 10 to 50 and y 20 to 80, this is createBitmap(source,
            // 10, 20, 41, 61).
            return Bitmap.createBitmap(source, minX, minY, maxWidth, maxHeight);
        } else {
            return source;
        }
    }

    @Override
    protected Void doInBackground(Void... params) {

        // A zero dimension skips the save and leaves saved false, so onPostExecute shows the
        // failure toast.
        if (width != 0 && height != 0) {

            bitmap = cropTransparent(bitmap);

            // The name is the app name, an underscore and the current time in milliseconds. It is
            // set before saving and reused later to build both stored paths.
            App.galleryName = screen.getString(R.string.app_name) + "_"
                    + Calendar.getInstance().getTimeInMillis();
            saved = screen.saveImageToFile("", 100, bitmap);

        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground. The dialog goes into the screen's shared
        // loadingDialog field.
        screen.loadingDialog = new LoadingDialog(screen);
        screen.loadingDialog.setMessage("Saving...");
        screen.loadingDialog.show();
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result) {
        if (screen.loadingDialog != null) {
            screen.loadingDialog.dismiss();
        }
        if (saved) {

            Toast.makeText(screen, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Preference edits are batched on prefsEditor and written by the commit below,
            // synchronously on the main thread.
            screen.prefsEditor
                    .putInt("sharecollage", 2);

            // App.imagePath uses dcim/<app name>/saved/, while the stored "path" preference uses
            // App.galleryFolder. Both end in galleryName plus ".png".
            App.imagePath = Environment.getExternalStorageDirectory()
                    + "/dcim/"
                    + screen.getApplicationContext().getResources()
                    .getString(R.string.app_name) + "/saved/"
                    + App.galleryName + ".png";


            screen.prefsEditor.putString(
                    "path",
                    Environment.getExternalStorageDirectory() + "/dcim/"
                            + App.galleryFolder + "/"
                            + App.galleryName + ".png");

            screen.prefsEditor
                    .commit();
            // The share screen is started before the interstitial is requested.
            Intent intent = new Intent(screen, Screen_Share.class);
            screen.startActivity(intent);
            screen.showInterstitial();
        } else {

            Toast.makeText(screen, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

}
