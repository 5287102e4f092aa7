package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * Sets the text color of editText.
 */
class TextColorPickerListener implements yuku.ambilwarna.i {

    final Screen_Sticker_Text screen;

    TextColorPickerListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {

    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The color int is applied directly; it is not stored on screen.
        screen.editText.setTextColor(color);
    }

}
