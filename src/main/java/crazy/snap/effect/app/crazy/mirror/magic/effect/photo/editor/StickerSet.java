package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * The first two sticker sets of the sticker dialog; each carries the drawable ids it shows.
 */
public enum StickerSet {

    FIRST(R.drawable.sticker_1_1, R.drawable.sticker_1_2, R.drawable.sticker_1_3),
    SECOND(R.drawable.sticker_2_1, R.drawable.sticker_2_2, R.drawable.sticker_2_3);

    final int[] stickers;

    StickerSet(int... stickers) {
        this.stickers = stickers;
    }
}
