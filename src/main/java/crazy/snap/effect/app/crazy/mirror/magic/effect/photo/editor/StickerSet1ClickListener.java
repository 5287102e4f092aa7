/*
 * Click handler that keeps a reference to the sticker screen, so a tap can change its adapter's
 * set.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

/**
 * Switches stickerAdapter to StickerSet.FIRST.
 */
class StickerSet1ClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    StickerSet1ClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {
        // stickerAdapter must already be assigned on the screen, or this click throws.
        screen.stickerAdapter.setStickerSet(StickerSet.FIRST);
    }

}
