package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class TextOptionClickListener1 implements View.OnClickListener {
    final Screen_Sticker_Text stickerText;

    TextOptionClickListener1(Screen_Sticker_Text stickerText) {
        this.stickerText = stickerText;
    }

    /**
     * Selects TextOption.THIRD; stickerAdapter must be set before the first click or this throws.
     */
    @Override
    public void onClick(View v) {
        stickerText.stickerAdapter.onStickerSelected(TextOption.THIRD);
    }
}
