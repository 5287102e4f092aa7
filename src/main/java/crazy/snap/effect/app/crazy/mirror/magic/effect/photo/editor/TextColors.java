package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * The colours of the text dialog's two colour grids. Each cell reports its colour as its id, so
 * the values are all different (near-white 0xFFFFFFFE, as -1 is View.NO_ID). The first two cells
 * show buttons: in the text-colour grid the first opens the colour picker; in the background grid
 * the first clears the background (transparent) and the second opens the colour picker.
 */
public class TextColors {

    public static final int[] colors = {
            0x00000000, 0xFF000000, 0xFFFFFFFE, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63,
            0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107,
            0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF607D8B, 0xFF880E4F, 0xFF1A237E,
    };
}
