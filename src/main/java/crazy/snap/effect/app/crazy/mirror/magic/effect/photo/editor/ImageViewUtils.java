package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.widget.ImageView;

/**
 * Set-up shared by the image views of the collage layouts.
 */
public final class ImageViewUtils {

    private ImageViewUtils() {
    }

    /**
     * Makes the view fill itself with its image, cropping what overflows, like the other cells.
     */
    public static void configure(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
