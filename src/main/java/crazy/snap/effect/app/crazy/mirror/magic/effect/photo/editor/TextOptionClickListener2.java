package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class TextOptionClickListener2 implements View.OnClickListener {
    final Screen_Sticker_Text stickerText;

    TextOptionClickListener2(Screen_Sticker_Text stickerText) {
        this.stickerText = stickerText;
    }

    /**
     * Selects TextOption.FOURTH; stickerAdapter must be set before the first click or this throws.
     */
    @Override
    public void onClick(View v) {
        stickerText.stickerAdapter.onStickerSelected(TextOption.FOURTH);
    }
}
