/*
 * Saves the current edited frame by passing it to the screen's saveBitmap, or shows a retry toast
 * when no frame is captured.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;
import android.widget.Toast;

class ShareImageClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    ShareImageClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {

        try {
            // captureSavedFrame runs twice: once for the null test and again for the bitmap that
            // is saved. Any exception on either path is caught and dropped with no message.
            if (screen.captureSavedFrame() != null) {

                screen.saveBitmap(screen.captureSavedFrame());

            } else {
                Toast.makeText(
                        screen.getApplicationContext(),
                        "Please try again...",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }

    }

}
