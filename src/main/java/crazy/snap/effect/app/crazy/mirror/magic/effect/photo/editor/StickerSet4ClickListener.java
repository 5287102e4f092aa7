package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class StickerSet4ClickListener implements View.OnClickListener {
    final Screen_Sticker_Text screen;

    StickerSet4ClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    /**
     * Selects MoreStickerSet.FOURTH; stickerAdapter must be set before the first click or this throws.
     */
    @Override
    public void onClick(View v) {
        screen.stickerAdapter.setStickerSet(MoreStickerSet.FOURTH);
    }
}
