package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class TextOptionClickListener1 implements View.OnClickListener {
    final Screen_Sticker_Text screen;

    TextOptionClickListener1(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    /**
     * Selects TextOption.THIRD; stickerAdapter must be set before the first click or this throws.
     */
    @Override
    public void onClick(View v) {
        screen.stickerAdapter.onStickerSelected(TextOption.THIRD);
    }
}
