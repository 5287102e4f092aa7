/*
 * Handles the text button: hides filterView, then opens the text dialog.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class HideOverlayTextClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    HideOverlayTextClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        // The overlay is hidden before the text dialog opens.
        screen.filterView.setVisibility(View.GONE);
        // Each call builds a new dialog and rebinds editText and the tab fields to it.
        screen.showTextDialog();
    }

}
