/*
 * Captures the 2D snap screen's current frame and opens the sticker-text screen with it.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.view.View;

class StickerTextOpenListener implements View.OnClickListener {
    final Screen_Snap screen;

    StickerTextOpenListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        App.shareBitmap = screen.captureFrame();
        // The result is stored before the null check, so a failed capture clears any earlier
        // App.shareBitmap and the screen does not open; the bitmap travels through that static
        // field, not through Intent extras.
        if (App.shareBitmap != null) {
            Intent intent = new Intent(screen, Screen_Sticker_Text.class);
            screen.startActivity(intent);
        }
    }
}
