package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

/**
 * The third and fourth sticker sets of the sticker dialog; each carries the drawable ids it shows.
 */
public enum MoreStickerSet {

    THIRD(R.drawable.sticker_3_1, R.drawable.sticker_3_2, R.drawable.sticker_3_3),
    FOURTH(R.drawable.sticker_4_1, R.drawable.sticker_4_2, R.drawable.sticker_4_3);

    final int[] stickers;

    MoreStickerSet(int... stickers) {
        this.stickers = stickers;
    }
}
