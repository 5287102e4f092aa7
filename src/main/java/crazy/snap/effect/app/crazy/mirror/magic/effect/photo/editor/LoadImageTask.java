/*
 * Applies the selected style to the screen's image off the main thread behind a "Loading..."
 * dialog, then shows the result in snapImageView.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.AsyncTask;

import com.views.effects.LoadingDialog;

class LoadImageTask extends AsyncTask<Void, Void, Void> {

    final Screen_Sticker_Text screen;

    LoadImageTask(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored in the screen's shared loadingDialog field, the same field that
        // SaveImageTask uses.
        screen.loadingDialog = new LoadingDialog(screen);
        screen.loadingDialog.setMessage("Loading...");
        screen.loadingDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a worker thread. The bitmap written to cachedBitmap is read in onPostExecute,
        // which AsyncTask runs afterwards on the main thread.
        screen.cachedBitmap = screen.imageEffect.applyEffect(
                screen.selectedStyle, "0");
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        screen.loadingDialog.dismiss();
        screen.snapImageView.setImageBitmap(screen.cachedBitmap);
        screen.snapImageView.invalidate();
    }
}
