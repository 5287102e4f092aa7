package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * Interface for a click listener on an image.
 */
public interface OnImageClickListener {
    /**
     * Receives the clicked view's id, which ImageAdapter sets to the image id itself, not to a
     * list index.
     */
    void onImageClicked(int imageId);
}
