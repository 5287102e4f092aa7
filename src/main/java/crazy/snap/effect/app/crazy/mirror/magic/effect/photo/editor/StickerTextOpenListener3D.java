/*
 * Captures the 3D snap screen's current frame and opens the sticker-text screen on it.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.view.View;

class StickerTextOpenListener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    StickerTextOpenListener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        App.shareBitmap = screen3D.captureFrame();
        // App.shareBitmap is overwritten even when the capture returns null, so a failed capture
        // both clears the shared bitmap and skips starting the sticker-text screen.
        if (App.shareBitmap != null) {
            Intent intent = new Intent(screen3D, Screen_Sticker_Text.class);
            screen3D.startActivity(intent);
        }
    }
}
