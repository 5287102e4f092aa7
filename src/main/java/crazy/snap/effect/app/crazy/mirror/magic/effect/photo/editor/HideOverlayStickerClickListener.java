/*
 * Hides the filter view and then opens the sticker dialog.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class HideOverlayStickerClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    HideOverlayStickerClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        // Hiding comes first, so the filter panel is already gone when the sticker dialog appears.
        screen.filterView.setVisibility(View.GONE);
        screen.showStickerDialog();
    }

}
