/*
 * Receives the colour dialog's result for the text background.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Screen_Sticker_Text screen;

    BackgroundColorPickerListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    /**
     * Cancelling keeps the previous backgroundColor and the field's current colour.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The chosen colour is kept on the screen and also painted onto editText at once.
        screen.backgroundColor = color;
        screen.editText.setBackgroundColor(color);
    }

}
