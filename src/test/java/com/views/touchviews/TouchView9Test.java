/*
 * Drives a TouchView9 through measure, layout and two scaleBy calls. It collects each bitmap its
 * bitmapListener receives and each value its zoomListener receives, then checks the renderings by
 * size, identity and single pixels.
 */
package com.views.touchviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchView9Test {

    @Test
    public void rendersOnlyOnceSizedEachTimeIntoANewBitmapAndReportsZoomInPercent() {
        TouchView9 view = new TouchView9(RuntimeEnvironment.getApplication());
        List<Bitmap> renderings = new ArrayList<>();
        List<Integer> zooms = new ArrayList<>();
        view.bitmapListener = renderings::add;
        view.zoomListener = zooms::add;
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        view.setImageBitmap(photo);
        // With no size yet, setting the photo renders nothing.
        assertEquals(0, renderings.size());

        view.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        // Layout at 80x80 gives the first rendering, at the view's full width.
        view.layout(0, 0, 80, 80);
        assertEquals(1, renderings.size());
        Bitmap first = renderings.get(0);
        assertEquals(80, first.getWidth());
        // Fitted: 80 x 40, centred, so rows 20..59 are the photo and the rest is clear.
        assertEquals(Color.BLUE, first.getPixel(40, 20));
        assertEquals(Color.TRANSPARENT, first.getPixel(40, 19));

        view.scaleBy(2f);
        view.scaleBy(1.5f);
        // Zoom is reported relative to the fitted size: scaleBy(2) gives 200, then scaleBy(1.5)
        // multiplies that to 3, giving 300.
        assertEquals(Arrays.asList(200, 300), zooms);
        assertEquals(3, renderings.size());
        // Each zoom hands over a new bitmap rather than drawing into the previous one.
        assertNotSame(first, renderings.get(1));
        assertNotSame(renderings.get(1), renderings.get(2));
        // Three times the fit about the centre fills the view.
        assertEquals(Color.BLUE, renderings.get(2).getPixel(40, 0));
    }
}
