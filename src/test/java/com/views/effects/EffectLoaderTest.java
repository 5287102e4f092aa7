/*
 * Robolectric tests for EffectLoader. They check that each registered effect makes its own bitmap
 * of the source size without changing the source, and that load shows a result from the worker
 * thread and later from the cache. Each test gets its own activity and loader, and the worker
 * thread is interrupted after each one.
 */
package com.views.effects;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectLoaderTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EffectLoader loader = new EffectLoader(activity, 0, 100, 100);

    /** A small photo: a colour gradient with noise, channels within 20..230. */
    static Bitmap photo(int w, int h) {
        // The fixed seed gives the same photo on every call, so results can be compared across
        // tests.
        Random rnd = new Random(7);
        int[] p = new int[w * h];
        for (int i = 0; i < p.length; i++) {
            int x = i % w, y = i / w;
            // For w = 24 and x = 23, red is 20 + 23·150/24 = 20 + 143 plus up to 59, which stays
            // within the stated range.
            p[i] = 0xFF000000 | (20 + x * 150 / w + rnd.nextInt(60)) << 16
                    | (20 + y * 150 / h + rnd.nextInt(60)) << 8 | (230 - x * 100 / w - rnd.nextInt(60));
        }
        return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
    }

    static int[] px(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    @After
    public void stopWorker() {
        // Stops the loader's thread so it does not outlive the test.
        loader.worker.interrupt();
    }

    @Test
    public void everyEffectGivesItsOwnBitmapOfTheSourceSize() {
        Bitmap src = photo(24, 16);
        int[] before = px(src);
        loader.setSource(src);
        // The Original effect hands back the source bitmap itself, not a copy.
        assertSame(src, loader.applyEffect(EffectType.Original, ""));

        HashMap<IntBuffer, EffectType> seen = new HashMap<>();
        for (EffectType e : EffectRegistry.effects) {
            Bitmap out = loader.applyEffect(e, "");
            assertNotNull(e.name(), out);
            assertEquals(e.name(), 24, out.getWidth());
            assertEquals(e.name(), 16, out.getHeight());
            // IntBuffer compares by content, so two effects with equal pixels share a key and put
            // returns the earlier one.
            EffectType same = seen.put(IntBuffer.wrap(px(out)), e);
            assertNull(e + " looks the same as " + same, same);
        }
        // Every EffectType value must be reached through the registry with a distinct look.
        assertEquals(EffectType.values().length, seen.size());
        // No effect may write into the source bitmap.
        assertArrayEquals(before, px(src));
    }

    @Test
    public void loadShowsTheResultThroughTheWorkerThenFromTheCache() throws Exception {
        LinearLayout root = new LinearLayout(activity);
        ImageView iv = new ImageView(activity), iv2 = new ImageView(activity);
        View pb = new View(activity), pb2 = new View(activity);
        root.addView(iv);
        root.addView(iv2);
        activity.setContentView(root);
        loader.setSource(photo(24, 16));

        iv.setTag(EffectType.Sepia);
        loader.load(EffectType.Sepia, "", activity, iv, pb);
        // The progress view shows while the effect is still being computed.
        assertEquals(View.VISIBLE, pb.getVisibility());
        // Polls for up to 500 × 10 ms = 5 s, idling the main looper so that the worker's posted
        // result can reach the view.
        for (int i = 0; i < 500 && !(iv.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        assertArrayEquals(px(loader.applyEffect(EffectType.Sepia, "")), px(shown));
        assertEquals(View.GONE, pb.getVisibility());
        // The cache entry's get() returns the very bitmap that is on screen.
        assertSame(shown, loader.cache.get(EffectType.Sepia).get());

        // a second view asking for the same effect gets the cached bitmap at once
        iv2.setTag(EffectType.Sepia);
        loader.load(EffectType.Sepia, "", activity, iv2, pb2);
        // The cached bitmap is set at once, with no wait and no worker round trip.
        assertSame(shown, ((BitmapDrawable) iv2.getDrawable()).getBitmap());
        assertEquals(View.GONE, pb2.getVisibility());
    }
}
