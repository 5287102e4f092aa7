package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

/**
 * Switches stickerAdapter to FilterMode.SECOND.
 */
class FilterModeTwoClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    FilterModeTwoClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {
        screen.stickerAdapter.setMode(FilterMode.SECOND);
    }

}
