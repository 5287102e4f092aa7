package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * Interface for the font and color selection callbacks of the text dialog.
 */
public interface FontSelectListener {
    /**
     * Called when a font is picked.
     *
     * @param font The selected font.
     */
    void onFontPicked(final Object font);

    /**
     * Called when a text color is picked.
     *
     * @param color The new color.
     */
    void onTextColorPicked(final int color);

    /**
     * Called when a background color is picked.
     *
     * @param color The selected color.
     */
    void onBackgroundColorPicked(final int color);
}
