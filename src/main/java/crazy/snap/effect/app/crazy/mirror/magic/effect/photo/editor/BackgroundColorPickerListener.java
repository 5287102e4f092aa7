package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * Sets the background color of editText.
 */
class BackgroundColorPickerListener implements yuku.ambilwarna.i {

    final Screen_Sticker_Text screen;

    BackgroundColorPickerListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {

    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The color is also kept in screen.backgroundColor, unlike the text color.
        screen.backgroundColor = color;
        screen.editText.setBackgroundColor(color);
    }

}
