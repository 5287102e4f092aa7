package com.views.effects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

/**
 * The pixel transforms behind the effects strip. Each method reads the pixels of the source and
 * returns a new ARGB_8888 bitmap of the same size; the source is never changed. Channel values
 * are rounded and clamped to 0..255.
 */
public class EffectFilters {

    /**
     * Luminance weights of red, green and blue.
     */
    private static final float LR = 0.299f, LG = 0.587f, LB = 0.114f;

    /**
     * One row per DxEffect look: hue turn in degrees, saturation, contrast, brightness offset,
     * red, green and blue gains, vignette strength (see look).
     */
    private static final float[][] DX = {
            {0, 0f, 1.2f, 0, 1f, 1f, 1f, 0.5f},
            {30, 1.2f, 1f, 0, 1f, 1f, 1f, 0},
            {-30, 1.2f, 1f, 0, 1f, 1f, 1f, 0},
            {180, 1f, 1f, 0, 1f, 1f, 1f, 0},
            {0, 0f, 1f, 0, 1.2f, 1f, 0.8f, 0},
            {0, 0f, 1f, 0, 0.8f, 1f, 1.2f, 0},
            {0, 0f, 1f, 0, 1f, 1.2f, 0.8f, 0},
            {0, 0f, 1.1f, 0, 1.2f, 0.8f, 1.2f, 0},
            {0, 1.5f, 1.2f, -10, 1f, 1f, 1f, 0.3f},
            {0, 0.6f, 0.8f, 30, 1f, 1f, 1f, 0},
            {90, 1f, 1f, 0, 1f, 1f, 1f, 0},
            {-90, 1f, 1f, 0, 1f, 1f, 1f, 0},
            {0, -1f, 1.3f, 0, 1f, 1f, 1f, 0.4f},
            {0, 1f, 1.4f, 0, 1.1f, 1f, 0.9f, 0.4f},
            {0, 0.8f, 1f, -20, 1f, 1.05f, 1.15f, 0.2f},
            {15, 1.3f, 1.1f, 10, 1.1f, 1f, 0.85f, 0},
            {0, 0.3f, 1.2f, 0, 1.1f, 1.05f, 0.9f, 0.5f},
            {60, 1f, 1f, 0, 1f, 1f, 1f, 0},
            {-60, 1f, 1f, 0, 1f, 1f, 1f, 0},
            {120, 1f, 1f, 0, 1f, 1f, 1f, 0},
            {-120, 1f, 1f, 0, 1f, 1f, 1f, 0},
            {0, 1f, 0.7f, 40, 1f, 1f, 1f, 0},
            {0, 1f, 1.6f, -30, 1f, 1f, 1f, 0},
            {0, 1f, 1f, 0, 1.3f, 1f, 1f, 0},
            {0, 1f, 1f, 0, 1f, 1.3f, 1f, 0},
            {0, 1f, 1f, 0, 1f, 1f, 1.3f, 0},
            {0, 1f, 1f, 0, 0.8f, 1f, 1f, 0},
            {0, 1f, 1f, 0, 1f, 0.8f, 1f, 0},
            {0, 1f, 1f, 0, 1f, 1f, 0.7f, 0},
            {0, 0.5f, 1.3f, 0, 1.2f, 0.9f, 0.7f, 0.6f},
            {10, 1.6f, 1f, 0, 1f, 1f, 1f, 0.8f},
            {0, 2f, 1f, 0, 1f, 1f, 1f, 0},
            {200, 0.7f, 1.1f, 0, 1f, 1f, 1f, 0},
            {0, 0f, 0.8f, 20, 1.1f, 1f, 0.9f, 0.3f},
            {45, 0.5f, 1f, 0, 1f, 1f, 1f, 0},
            {0, 1.2f, 1.2f, 0, 0.9f, 1.1f, 0.9f, 0},
            {-45, 1.4f, 0.9f, 15, 1f, 1f, 1f, 0},
            {0, 0f, 1.5f, 0, 0.9f, 0.9f, 1.2f, 0.5f},
            {150, 1.3f, 1.1f, -10, 1f, 1f, 1f, 0.3f},
    };

    // ---------------------------------------------------------------- shared helpers

    private static int clamp(float v) {
        return v <= 0 ? 0 : v >= 255 ? 255 : Math.round(v);
    }

    private static int[] pixels(Bitmap src) {
        int[] p = new int[src.getWidth() * src.getHeight()];
        src.getPixels(p, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return p;
    }

    private static Bitmap toBitmap(int[] p, Bitmap src) {
        return Bitmap.createBitmap(p, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Applies a 4x5 colour matrix (as android.graphics.ColorMatrix lays it out, offsets in 0..255)
     * to every pixel, then darkens towards the corners by vignette (0 = none, 1 = black corners).
     */
    private static Bitmap apply(Bitmap src, ColorMatrix cm, float vignette) {
        float[] m = cm.getArray();
        int[] p = pixels(src);
        int w = src.getWidth(), h = src.getHeight();
        float cx = (w - 1) / 2f, cy = (h - 1) / 2f, far = Math.max(cx * cx + cy * cy, 1);
        for (int i = 0; i < p.length; i++) {
            int c = p[i], r = Color.red(c), g = Color.green(c), b = Color.blue(c), a = Color.alpha(c);
            float f = 1;
            if (vignette > 0) {
                float dx = i % w - cx, dy = i / w - cy;
                f = 1 - vignette * (dx * dx + dy * dy) / far;
            }
            p[i] = Color.argb(clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]),
                    clamp(f * (m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4])),
                    clamp(f * (m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9])),
                    clamp(f * (m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14])));
        }
        return toBitmap(p, src);
    }

    private static Bitmap apply(Bitmap src, float[] matrix) {
        return apply(src, new ColorMatrix(matrix), 0);
    }

    /**
     * Maps every colour channel through the table; alpha is kept.
     */
    private static Bitmap table(Bitmap src, int[] t) {
        int[] p = pixels(src);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = Color.argb(Color.alpha(c), t[Color.red(c)], t[Color.green(c)], t[Color.blue(c)]);
        }
        return toBitmap(p, src);
    }

    /**
     * Convolves the colour channels with a kw x kh kernel centred on each pixel; pixels beyond
     * the edge repeat the edge. Alpha is kept.
     */
    private static Bitmap convolve(Bitmap src, float[] k, int kw, int kh) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), out = new int[p.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int j = 0; j < kh; j++) {
                    int yy = Math.min(h - 1, Math.max(0, y + j - kh / 2));
                    for (int i = 0; i < kw; i++) {
                        int c = p[yy * w + Math.min(w - 1, Math.max(0, x + i - kw / 2))];
                        float f = k[j * kw + i];
                        r += f * Color.red(c);
                        g += f * Color.green(c);
                        b += f * Color.blue(c);
                    }
                }
                out[y * w + x] = Color.argb(Color.alpha(p[y * w + x]), clamp(r), clamp(g), clamp(b));
            }
        }
        return toBitmap(out, src);
    }

    /**
     * Multiplies the channels by the gains and adds the offsets.
     */
    private static ColorMatrix scale(float r, float g, float b, float dr, float dg, float db) {
        return new ColorMatrix(new float[]{
                r, 0, 0, 0, dr,
                0, g, 0, 0, dg,
                0, 0, b, 0, db,
                0, 0, 0, 1, 0});
    }

    /**
     * Writes the luminance times the given gains into red, green and blue.
     */
    private static ColorMatrix mono(float r, float g, float b) {
        return new ColorMatrix(new float[]{
                LR * r, LG * r, LB * r, 0, 0,
                LR * g, LG * g, LB * g, 0, 0,
                LR * b, LG * b, LB * b, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * Turns the hues by the given degrees while keeping the luminance.
     */
    private static ColorMatrix hue(float degrees) {
        float c = (float) Math.cos(Math.toRadians(degrees)), s = (float) Math.sin(Math.toRadians(degrees));
        return new ColorMatrix(new float[]{
                0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f, 0, 0,
                0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f, 0, 0,
                0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * A whole look, in this order: hue turn (degrees), saturation (1 = unchanged, 0 = grey,
     * negative = complementary colours), red/green/blue gains, contrast around mid grey
     * (1 = unchanged) plus a brightness offset, and a vignette.
     */
    private static Bitmap look(Bitmap src, float hueDegrees, float saturation, float contrast, float offset,
                               float r, float g, float b, float vignette) {
        ColorMatrix cm = hue(hueDegrees);
        ColorMatrix sat = new ColorMatrix();
        sat.setSaturation(saturation);
        cm.postConcat(sat);
        cm.postConcat(scale(r, g, b, 0, 0, 0));
        float t = 128 * (1 - contrast) + offset;
        cm.postConcat(scale(contrast, contrast, contrast, t, t, t));
        return apply(src, cm, vignette);
    }

    private static Bitmap dx(Bitmap src, int n) {
        float[] d = DX[n - 1];
        return look(src, d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7]);
    }

    // ---------------------------------------------------------------- adjustments

    public static Bitmap applySepia(Bitmap src) {
        return apply(src, new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * @param amount - change of saturation in percent: -100 gives grey, 0 leaves the colours
     */
    public static Bitmap applySaturation(Bitmap src, int amount) {
        return look(src, 0, 1 + amount / 100f, 1, 0, 1, 1, 1, 0);
    }

    /**
     * @param value - change of contrast in percent around mid grey (128)
     */
    public static Bitmap applyContrast(Bitmap src, int value) {
        return look(src, 0, 1, 1 + value / 100f, 0, 1, 1, 1, 0);
    }

    public static Bitmap applySharpen(Bitmap src) {
        return convolve(src, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0}, 3, 3);
    }

    /**
     * Box blur: each pixel becomes the mean of the (2 radius + 1) square around it.
     */
    public static Bitmap applyBlur(Bitmap src, int radius) {
        float[] k = new float[2 * radius + 1];
        java.util.Arrays.fill(k, 1f / k.length);
        return convolve(convolve(src, k, k.length, 1), k, 1, k.length);
    }

    /**
     * @param value - gamma in tenths (15 = 1.5); above 10 lightens the mid tones, below darkens
     */
    public static Bitmap applyGamma(Bitmap src, int value) {
        int[] t = new int[256];
        for (int i = 0; i < 256; i++)
            t[i] = clamp((float) (255 * Math.pow(i / 255.0, 10.0 / value)));
        return table(src, t);
    }

    /**
     * @param levels - number of values each channel keeps, spread evenly over 0..255
     */
    public static Bitmap applyPosterize(Bitmap src, int levels) {
        int[] t = new int[256];
        for (int i = 0; i < 256; i++)
            t[i] = clamp(Math.round(i * (levels - 1) / 255f) * 255f / (levels - 1));
        return table(src, t);
    }

    public static Bitmap applyInvert(Bitmap src) {
        return apply(src, scale(-1, -1, -1, 255, 255, 255), 0);
    }

    /**
     * @param percent - how much more transparent every pixel becomes (10 keeps 90 % of its alpha)
     */
    public static Bitmap applyAlpha(Bitmap src, int percent) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(1, 1, 1, (100 - percent) / 100f);
        return apply(src, cm, 0);
    }

    /**
     * @param value - added to red, green and blue
     */
    public static Bitmap applyBrightness(Bitmap src, int value) {
        return apply(src, scale(1, 1, 1, value, value, value), 0);
    }

    public static Bitmap applyBoostRed(Bitmap src) {
        return apply(src, scale(1.5f, 1, 1, 0, 0, 0), 0);
    }

    /**
     * Auto levels: stretches each channel from its darkest to its lightest value in the photo
     * over 0..255.
     */
    public static Bitmap applyAdjust(Bitmap src) {
        int[] lo = {255, 255, 255}, hi = {0, 0, 0};
        for (int c : pixels(src)) {
            int[] v = {Color.red(c), Color.green(c), Color.blue(c)};
            for (int i = 0; i < 3; i++) {
                lo[i] = Math.min(lo[i], v[i]);
                hi[i] = Math.max(hi[i], v[i]);
            }
        }
        float[] f = new float[3];
        for (int i = 0; i < 3; i++)
            f[i] = 255f / Math.max(1, hi[i] - lo[i]);
        return apply(src, scale(f[0], f[1], f[2], -lo[0] * f[0], -lo[1] * f[1], -lo[2] * f[2]), 0);
    }

    /**
     * @param r - added to red; g and b the same for green and blue
     */
    public static Bitmap applyColorBalance(Bitmap src, int r, int g, int b) {
        return apply(src, scale(1, 1, 1, r, g, b), 0);
    }

    /**
     * @param value - change of the light in percent (10 = a tenth more light on every channel)
     */
    public static Bitmap applyExposure(Bitmap src, int value) {
        float f = 1 + value / 100f;
        return apply(src, scale(f, f, f, 0, 0, 0), 0);
    }

    public static Bitmap applyGray(Bitmap src) {
        return apply(src, mono(1, 1, 1), 0);
    }

    // ---------------------------------------------------------------- named looks

    /**
     * Strong colour and contrast with dark corners.
     */
    public static Bitmap applyLomo(Bitmap src) {
        return look(src, 0, 1.3f, 1.3f, 0, 1.05f, 1f, 0.9f, 0.6f);
    }

    /**
     * Warm and faded, lightly vignetted.
     */
    public static Bitmap applyEarlyBird(Bitmap src) {
        return look(src, 0, 0.7f, 0.9f, 20, 1.1f, 1f, 0.8f, 0.3f);
    }

    /**
     * Paler and more golden than EarlyBird, with darker corners.
     */
    public static Bitmap applyEarlyBird2(Bitmap src) {
        return look(src, 0, 0.6f, 0.85f, 30, 1.15f, 0.95f, 0.75f, 0.5f);
    }

    /**
     * Cool and muted.
     */
    public static Bitmap applyAnna1(Bitmap src) {
        return look(src, 0, 0.5f, 1.1f, 0, 0.9f, 1f, 1.15f, 0);
    }

    /**
     * Faded with a magenta cast.
     */
    public static Bitmap applyAnna2(Bitmap src) {
        return look(src, 0, 0.8f, 0.9f, 10, 1.05f, 0.9f, 1.1f, 0);
    }

    /**
     * Brown-toned monochrome, softer than Sepia, with a vignette.
     */
    public static Bitmap applySepia2(Bitmap src) {
        ColorMatrix cm = mono(1.07f, 0.86f, 0.62f);
        cm.postConcat(scale(0.85f, 0.85f, 0.85f, 25, 25, 25));
        return apply(src, cm, 0.4f);
    }

    /**
     * Teal: red held back, green and blue raised.
     */
    public static Bitmap applyBluegreen(Bitmap src) {
        return look(src, 0, 1f, 1f, 0, 0.6f, 1.1f, 1.2f, 0);
    }

    public static Bitmap applyPop1(Bitmap src) {
        return look(src, 0, 1.8f, 1.3f, 0, 1f, 1f, 1f, 0);
    }

    public static Bitmap applyPop2(Bitmap src) {
        return look(src, 20, 2.2f, 1.2f, 10, 1f, 1f, 1f, 0);
    }

    /**
     * Redscale film: the luminance shown in reds and oranges.
     */
    public static Bitmap applyRedScale(Bitmap src) {
        return apply(src, mono(1.4f, 0.8f, 0.3f), 0);
    }

    /**
     * Warm, bright centre and dark burnt corners.
     */
    public static Bitmap applyToster(Bitmap src) {
        return look(src, 0, 1f, 1.2f, 10, 1.2f, 1f, 0.8f, 0.7f);
    }

    public static Bitmap applyDxEffect1(Bitmap src) { return dx(src, 1); }
    public static Bitmap applyDxEffect2(Bitmap src) { return dx(src, 2); }
    public static Bitmap applyDxEffect3(Bitmap src) { return dx(src, 3); }
    public static Bitmap applyDxEffect4(Bitmap src) { return dx(src, 4); }
    public static Bitmap applyDxEffect5(Bitmap src) { return dx(src, 5); }
    public static Bitmap applyDxEffect6(Bitmap src) { return dx(src, 6); }
    public static Bitmap applyDxEffect7(Bitmap src) { return dx(src, 7); }
    public static Bitmap applyDxEffect8(Bitmap src) { return dx(src, 8); }
    public static Bitmap applyDxEffect9(Bitmap src) { return dx(src, 9); }
    public static Bitmap applyDxEffect10(Bitmap src) { return dx(src, 10); }
    public static Bitmap applyDxEffect11(Bitmap src) { return dx(src, 11); }
    public static Bitmap applyDxEffect12(Bitmap src) { return dx(src, 12); }
    public static Bitmap applyDxEffect13(Bitmap src) { return dx(src, 13); }
    public static Bitmap applyDxEffect14(Bitmap src) { return dx(src, 14); }
    public static Bitmap applyDxEffect15(Bitmap src) { return dx(src, 15); }
    public static Bitmap applyDxEffect16(Bitmap src) { return dx(src, 16); }
    public static Bitmap applyDxEffect17(Bitmap src) { return dx(src, 17); }
    public static Bitmap applyDxEffect18(Bitmap src) { return dx(src, 18); }
    public static Bitmap applyDxEffect19(Bitmap src) { return dx(src, 19); }
    public static Bitmap applyDxEffect20(Bitmap src) { return dx(src, 20); }
    public static Bitmap applyDxEffect21(Bitmap src) { return dx(src, 21); }
    public static Bitmap applyDxEffect22(Bitmap src) { return dx(src, 22); }
    public static Bitmap applyDxEffect23(Bitmap src) { return dx(src, 23); }
    public static Bitmap applyDxEffect24(Bitmap src) { return dx(src, 24); }
    public static Bitmap applyDxEffect25(Bitmap src) { return dx(src, 25); }
    public static Bitmap applyDxEffect26(Bitmap src) { return dx(src, 26); }
    public static Bitmap applyDxEffect27(Bitmap src) { return dx(src, 27); }
    public static Bitmap applyDxEffect28(Bitmap src) { return dx(src, 28); }
    public static Bitmap applyDxEffect29(Bitmap src) { return dx(src, 29); }
    public static Bitmap applyDxEffect30(Bitmap src) { return dx(src, 30); }
    public static Bitmap applyDxEffect31(Bitmap src) { return dx(src, 31); }
    public static Bitmap applyDxEffect32(Bitmap src) { return dx(src, 32); }
    public static Bitmap applyDxEffect33(Bitmap src) { return dx(src, 33); }
    public static Bitmap applyDxEffect34(Bitmap src) { return dx(src, 34); }
    public static Bitmap applyDxEffect35(Bitmap src) { return dx(src, 35); }
    public static Bitmap applyDxEffect36(Bitmap src) { return dx(src, 36); }
    public static Bitmap applyDxEffect37(Bitmap src) { return dx(src, 37); }
    public static Bitmap applyDxEffect38(Bitmap src) { return dx(src, 38); }
    public static Bitmap applyDxEffect39(Bitmap src) { return dx(src, 39); }
}
