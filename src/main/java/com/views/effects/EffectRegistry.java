/*
 * Static tables for the effect strip: effects lists 68 EffectType values in display order, and
 * effectNames holds 68 labels in the same order, so effectNames[i] names effects[i].
 * Image_Click_Effect_16 loops up to EffectRegistry.effects.length and reads the effects array it
 * is given at each index, so that array must hold at least as many entries.
 */
package com.views.effects;

import android.graphics.Bitmap;

public class EffectRegistry {
	/**
	 * Shared placeholder bitmap.
	 */
	public static Bitmap placeholderBitmap = null;
	
	public static int columnCount = 3;
	public static int rowCount=3;

	/**
	 * Position here sets an item's place in the strip and the index used as its button id.
	 * applyEffect dispatches by value, so reordering only moves items. A new value needs a
	 * matching branch in EffectLoader.applyEffect; otherwise applyEffect returns null for it, and
	 * the view shows the placeholder if one is set.
	 */
	public static final EffectType[] effects = {
            EffectType.Original,
            EffectType.Sepia,
            EffectType.Saturate,
            EffectType.Contrast,
            EffectType.Sharpen,
            EffectType.Blur,
            EffectType.Gama,
            EffectType.Posterize,
            EffectType.Invert,
            EffectType.Alpha,
            EffectType.Brighten,
            EffectType.BoostRed,
            EffectType.Adjust,
            EffectType.Slumber,
            EffectType.Perpeta,
            EffectType.Greenish,
            EffectType.Expose,

            EffectType.EarlyBird,
            EffectType.Lomo,
            EffectType.Bluegreen,
            EffectType.Sepia2,
            EffectType.Pop1,
            EffectType.Pop2,
            EffectType.RedScale,
            EffectType.Anna1,
            EffectType.Anna2,
            EffectType.EarlyBird2,
            EffectType.Gray,
            EffectType.Toster,

            EffectType.DXeffect1,
            EffectType.DXeffect2,
            EffectType.DXeffect3,
            EffectType.DXeffect4,
            EffectType.DXeffect5,
            EffectType.DXeffect6,
            EffectType.DXeffect7,
            EffectType.DXeffect8,
            EffectType.DXeffect9,
            EffectType.DXeffect10,
            EffectType.DXeffect11,
            EffectType.DXeffect12,
            EffectType.DXeffect13,
            EffectType.DXeffect14,
            EffectType.DXeffect15,
            EffectType.DXeffect16,
            EffectType.DXeffect17,
            EffectType.DXeffect18,
            EffectType.DXeffect19,
            EffectType.DXeffect20,
            EffectType.DXeffect21,
            EffectType.DXeffect22,
            EffectType.DXeffect23,
            EffectType.DXeffect24,
            EffectType.DXeffect25,
            EffectType.DXeffect26,
            EffectType.DXeffect27,
            EffectType.DXeffect28,
            EffectType.DXeffect29,
            EffectType.DXeffect30,
            EffectType.DXeffect31,
            EffectType.DXeffect32,
            EffectType.DXeffect33,
            EffectType.DXeffect34,
            EffectType.DXeffect35,
            EffectType.DXeffect36,
            EffectType.DXeffect37,
            EffectType.DXeffect38,
            EffectType.DXeffect39,
    };

	/**
	 * Must keep the same length and order as effects. These strings match the constant names, but
	 * both arrays are written out by hand, so a rename or reorder needs both edited together.
	 */
	public static String[] effectNames = {
            "Original",
            "Sepia",
            "Saturate",
            "Contrast",
            "Sharpen",
            "Blur",
            "Gama",
            "Posterize",
            "Invert",
            "Alpha",
            "Brighten",
            "BoostRed",
            "Adjust",
            "Slumber",
            "Perpeta",
            "Greenish",
            "Expose",

            "EarlyBird",
            "Lomo",
            "Bluegreen",
            "Sepia2",
            "Pop1",
            "Pop2",
            "RedScale",
            "Anna1",
            "Anna2",
            "EarlyBird2",
            "Gray",
            "Toster",

            "DXeffect1",
            "DXeffect2",
            "DXeffect3",
            "DXeffect4",
            "DXeffect5",
            "DXeffect6",
            "DXeffect7",
            "DXeffect8",
            "DXeffect9",
            "DXeffect10",
            "DXeffect11",
            "DXeffect12",
            "DXeffect13",
            "DXeffect14",
            "DXeffect15",
            "DXeffect16",
            "DXeffect17",
            "DXeffect18",
            "DXeffect19",
            "DXeffect20",
            "DXeffect21",
            "DXeffect22",
            "DXeffect23",
            "DXeffect24",
            "DXeffect25",
            "DXeffect26",
            "DXeffect27",
            "DXeffect28",
            "DXeffect29",
            "DXeffect30",
            "DXeffect31",
            "DXeffect32",
            "DXeffect33",
            "DXeffect34",
            "DXeffect35",
            "DXeffect36",
            "DXeffect37",
            "DXeffect38",
            "DXeffect39",
    };
}
