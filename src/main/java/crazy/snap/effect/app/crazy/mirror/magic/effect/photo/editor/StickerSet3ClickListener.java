package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class StickerSet3ClickListener implements View.OnClickListener {
    final Screen_Sticker_Text screen;

    StickerSet3ClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    /**
     * Selects MoreStickerSet.THIRD; stickerAdapter must be set before the first click or this throws.
     */
    @Override
    public void onClick(View v) {
        screen.stickerAdapter.setStickerSet(MoreStickerSet.THIRD);
    }
}
