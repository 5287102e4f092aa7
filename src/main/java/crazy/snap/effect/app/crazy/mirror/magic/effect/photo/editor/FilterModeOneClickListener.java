package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

/**
 * Switches stickerAdapter to FilterMode.FIRST.
 */
class FilterModeOneClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    FilterModeOneClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {
        screen.stickerAdapter.setMode(FilterMode.FIRST);
    }

}
