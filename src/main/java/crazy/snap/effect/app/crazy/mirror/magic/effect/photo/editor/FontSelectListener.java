package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * Interface for font selection callbacks.
 */
public interface FontSelectListener {
    /**
     * Called when a font is picked.
     *
     * @param font The selected font.
     */
    void onFontPicked(final Object font);

    /**
     * Called when a position is changed.
     *
     * @param position The new position.
     */
    void onPositionChanged(final int position);

    /**
     * Called when a position is selected.
     *
     * @param position The selected position.
     */
    void onPositionSelected(final int position);
}
