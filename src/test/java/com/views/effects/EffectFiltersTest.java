/*
 * Robolectric tests with native graphics that run EffectFilters on two-pixel and five-by-five
 * bitmaps, compare exact channel values and check clamping to 0..255. By reflection they also
 * check that the 39 DX looks differ pairwise on a generated photo.
 */
package com.views.effects;

import static com.views.effects.EffectLoaderTest.px;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectFiltersTest {

    private static Bitmap bmp(int w, int... colors) {
        // Rows are taken from the colour list in order, so the height is colors.length / w.
        return Bitmap.createBitmap(colors, w, colors.length / w, Bitmap.Config.ARGB_8888);
    }

    private static String rgb(Bitmap b) {
        StringBuilder s = new StringBuilder();
        // Alpha is left out, so the strings compare only red, green and blue.
        for (int c : px(b))
            s.append(Color.red(c)).append(',').append(Color.green(c)).append(',').append(Color.blue(c)).append(' ');
        return s.toString().trim();
    }

    @Test
    public void filtersFollowTheirParametersAndClampTo0To255() {
        Bitmap two = bmp(2, Color.rgb(240, 10, 100), Color.rgb(128, 200, 60));

        // Adding 30: 240 + 30 = 270 clamps to 255, 10 becomes 40 and 100 becomes 130.
        assertEquals("255,40,130 158,230,90", rgb(EffectFilters.applyBrightness(two, 30)));
        // Each channel becomes 255 minus itself: 240 gives 15, 10 gives 245.
        assertEquals("15,245,155 127,55,195", rgb(EffectFilters.applyInvert(two)));
        // Adds 28, 22 and -16 per channel: 128 + 28 = 156, 10 + 22 = 32, 100 - 16 = 84, and 240 +
        // 28 clamps to 255.
        assertEquals("255,32,84 156,222,44", rgb(EffectFilters.applyColorBalance(two, 28, 22, -16)));
        assertEquals("255,11,110 141,220,66", rgb(EffectFilters.applyExposure(two, 10)));
        assertEquals("255,0,255 0,255,0", rgb(EffectFilters.applyAdjust(two)));
        // contrast stretches around 128, which stays
        assertEquals("255,0,80 128,250,12", rgb(EffectFilters.applyContrast(two, 70)));
        assertEquals(rgb(two), rgb(EffectFilters.applyContrast(two, 0)));
        // saturation -100 leaves grey; 0 leaves the colours
        for (int c : px(EffectFilters.applySaturation(two, -100)))
            assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
        assertEquals(rgb(two), rgb(EffectFilters.applySaturation(two, 0)));
        // gamma in tenths: 10 keeps, 15 lightens the mid tones
        assertEquals(rgb(two), rgb(EffectFilters.applyGamma(two, 10)));
        assertEquals("245,29,137 161,217,97", rgb(EffectFilters.applyGamma(two, 15)));
        // posterize keeps that many values per channel
        assertEquals("255,0,0 255,255,0", rgb(EffectFilters.applyPosterize(two, 2)));
        assertEquals("255,0,109 146,182,73", rgb(EffectFilters.applyPosterize(two, 8)));
        // alpha 10 takes a tenth of the opacity
        assertEquals(230, Color.alpha(px(EffectFilters.applyAlpha(two, 10))[0]));
        // Other filters keep full opacity.
        assertEquals(255, Color.alpha(px(EffectFilters.applyBrightness(two, 30))[0]));

        // blur radius 1 spreads one light pixel over its 3x3 square; radius 0 keeps the photo
        int[] dot = new int[25];
        Arrays.fill(dot, Color.BLACK);
        dot[12] = Color.rgb(180, 90, 9);
        Bitmap spot = bmp(5, dot);
        assertEquals(rgb(spot), rgb(EffectFilters.applyBlur(spot, 0)));
        int[] blurred = px(EffectFilters.applyBlur(spot, 1));
        // A 3 x 3 mean spreads the centre over nine pixels: 180/9 = 20, 90/9 = 10, 9/9 = 1;
        // indexes 6 and 18 are its diagonal neighbours and index 0 is outside the square.
        assertEquals(Color.rgb(20, 10, 1), blurred[6]);
        assertEquals(Color.rgb(20, 10, 1), blurred[18]);
        assertEquals(Color.BLACK, blurred[0]);
        // sharpen raises the light pixel against its darker neighbours, clamped
        int[] sharp = px(EffectFilters.applySharpen(spot));
        assertEquals(Color.rgb(255, 255, 45), sharp[12]);
        assertEquals(Color.BLACK, sharp[7]);
    }

    /** No two DX looks give the same picture: on a photo, some channel differs by more than rounding. */
    @Test
    public void noTwoDxLooksAreTheSame() throws Exception {
        Bitmap photo = EffectLoaderTest.photo(24, 16);
        int[][] looks = new int[39][];
        for (int n = 1; n <= looks.length; n++)
            looks[n - 1] = px((Bitmap) EffectFilters.class.getMethod("applyDxEffect" + n, Bitmap.class).invoke(null, photo));
        for (int a = 0; a < looks.length; a++)
            for (int b = a + 1; b < looks.length; b++) {
                int most = 0;
                for (int i = 0; i < looks[a].length; i++)
                    for (int shift = 0; shift <= 16; shift += 8)
                        most = Math.max(most, Math.abs((looks[a][i] >> shift & 0xFF) - (looks[b][i] >> shift & 0xFF)));
                // A pair fails unless some channel of some pixel differs by more than 2.
                assertTrue("DXeffect" + (a + 1) + " and DXeffect" + (b + 1), most > 2);
            }
    }
}
