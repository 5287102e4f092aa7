/*
 * Checks ImageUtils' choice of sample size and its EXIF-aware decoding against small JPEGs written
 * on the fly. The sample tests call calculateInSampleSize with only outWidth and outHeight filled
 * in. The decode tests write a two-coloured image with halves() and tag it with an EXIF
 * orientation. They then decode it from its path through decodeSampledBitmap and read back its
 * size and the colour at one pixel with shape().
 */
package com.views.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics make Bitmap pixels, Canvas drawing and JPEG compression and decoding real, which
 * every pixel check here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    /**
     * Builds Options holding just the stored size, so the result depends only on the five
     * arguments.
     */
    private static int sample(int width, int height, int reqWidth, int reqHeight, int orientation) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return ImageUtils.calculateInSampleSize(options, reqWidth, reqHeight, orientation);
    }

    @Test
    public void sampleSizeIsThePowerOfTwoBelowTheSmallerRatio() {
        assertEquals(1, sample(800, 600, 1000, 750, 1));
        assertEquals(2, sample(2000, 1500, 1000, 750, 1));
        // The expected values pin the edges: 2000/1000 = 2 gives 2, yet 4000/1000 = 4 still gives
        // 2, a ratio of 5 gives 4 and 12 gives 8.
        assertEquals(2, sample(4000, 3000, 1000, 750, 1));
        assertEquals(4, sample(5000, 3750, 1000, 750, 1));
        assertEquals(8, sample(12000, 9000, 1000, 750, 1));
        // A ratio of 40 is expected to give 16, not 32.
        assertEquals(16, sample(40000, 30000, 1000, 750, 1));
        // A photo stored sideways is measured against the swapped size.
        assertEquals(1, sample(3200, 1600, 800, 1600, 1));
        // Orientation 6 or 8 turns the stored 3200x1600 into 1600x3200, and against 800x1600 both
        // ratios are then 2, giving 2. Orientation 1 leaves a height ratio of 1, giving 1.
        assertEquals(2, sample(3200, 1600, 800, 1600, 6));
        assertEquals(2, sample(3200, 1600, 800, 1600, 8));
    }

    /**
     * A 60x40 JPEG, left half red and right half blue, with the given EXIF orientation.
     */
    private static String halves(int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, 30, 40, red);
        // Named by orientation, so each call writes its own file in the app's files directory.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), orientation + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file.getPath();
    }

    /**
     * Compares the red channel with the blue one rather than exact colours, so JPEG artefacts near
     * the seam do not flip the answer.
     */
    private static String shape(Bitmap b, int x, int y) {
        int c = b.getPixel(x, y);
        return b.getWidth() + "x" + b.getHeight() + (Color.red(c) > Color.blue(c) ? " red" : " blue");
    }

    @Test
    public void decodedPhotosAreTurnedUprightByTheirExifOrientation() throws Exception {
        // 90 degrees clockwise: the left half comes to the top.
        Bitmap b = ImageUtils.decodeSampledBitmap(null, 100, 100, false, null, halves(6));
        assertEquals("40x60 red", shape(b, 20, 5));
        b = ImageUtils.decodeSampledBitmap(null, 100, 100, false, null, halves(8));
        // Orientation 8 turns the other way, so the blue half comes to the top.
        assertEquals("40x60 blue", shape(b, 20, 5));
        b = ImageUtils.decodeSampledBitmap(null, 100, 100, false, null, halves(3));
        // Orientation 3 keeps 60x40 but swaps the halves, so the left-hand pixel is blue.
        assertEquals("60x40 blue", shape(b, 5, 20));
        // Mirrored orientations are left as stored.
        b = ImageUtils.decodeSampledBitmap(null, 100, 100, false, null, halves(2));
        assertEquals("60x40 red", shape(b, 5, 20));
        // Sampled: 60x40 asked for 20x15 has ratio 3, decoded at half size.
        b = ImageUtils.decodeSampledBitmap(null, 20, 15, false, null, halves(1));
        assertEquals("30x20 red", shape(b, 5, 10));
        // A photo that the store does not hold decodes to null.
        TestMediaStore.install();
        assertNull(ImageUtils.decodeSampledBitmap(RuntimeEnvironment.getApplication(), 100, 100, true,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null));
    }
}
