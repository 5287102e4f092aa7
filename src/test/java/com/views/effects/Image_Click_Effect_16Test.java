/*
 * Checks that the effect strip, once populated with a loader, a 4 x 4 photo and every registered
 * effect, holds one container with one fixed-width item per effect, each item's button tagged with
 * its effect. It also checks that population itself reports index 0 to the listener, and that
 * tapping buttons reports their indices in order and leaves the last as selected.
 */
package com.views.effects;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.ImageButton;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Image_Click_Effect_16Test {

    @Test
    public void populateBuildsOneItemPerEffectAndClicksReportTheirIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader runs a worker thread, which is interrupted in the finally block so it does
        // not outlive the test even when an assertion fails.
        EffectLoader loader = new EffectLoader(activity, 0, 100, 100);
        Image_Click_Effect_16 strip = new Image_Click_Effect_16(activity);
        activity.setContentView(strip);
        ArrayList<Integer> reported = new ArrayList<>();
        // Collects every reported index in order, so the whole sequence can be compared as one
        // string.
        strip.setOnItemSelectedListener(reported::add);
        try {
            // The listener is set beforehand because population itself reports the first index.
            strip.populate(activity, loader, EffectLoaderTest.photo(4, 4), null, new ArrayList<String>(),
                    new Point(480, 800), EffectRegistry.effects);

            ViewGroup items = (ViewGroup) strip.getChildAt(0);
            assertEquals(1, strip.getChildCount());
            assertEquals(EffectRegistry.effects.length, items.getChildCount());
            // Each item's layout width must equal the text_size_5 dimension, converted to pixels.
            int width = activity.getResources().getDimensionPixelSize(R.dimen.text_size_5);
            for (int i = 0; i < items.getChildCount(); i++) {
                ViewGroup item = (ViewGroup) items.getChildAt(i);
                assertEquals(width, item.getLayoutParams().width);
                assertSame(EffectRegistry.effects[i], button(items, i).getTag());
            }
            assertEquals("[0]", reported.toString());

            // Index 5 assumes the registry has at least six effects; with both taps the reported
            // list becomes 0, 5 and then the last index.
            button(items, 5).performClick();
            button(items, items.getChildCount() - 1).performClick();
            assertEquals("[0, 5, " + (items.getChildCount() - 1) + "]", reported.toString());
            assertEquals(items.getChildCount() - 1, strip.selected);
        } finally {
            loader.worker.interrupt();
        }
    }

    /**
     * Each item's button is looked up by a view id equal to its position, so the k-th item holds
     * the button with id k.
     */
    private static ImageButton button(ViewGroup items, int k) {
        return (ImageButton) ((ViewGroup) items.getChildAt(k)).findViewById(k);
    }
}
