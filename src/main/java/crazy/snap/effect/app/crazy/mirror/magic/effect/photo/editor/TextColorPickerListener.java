/*
 * Applies the colour picked in the dialog to the text field.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Screen_Sticker_Text screen;

    TextColorPickerListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background picker, the colour is not kept in a screen field; only editText
        // holds it. Cancelling leaves the colour unchanged.
        screen.editText.setTextColor(color);
    }

}
