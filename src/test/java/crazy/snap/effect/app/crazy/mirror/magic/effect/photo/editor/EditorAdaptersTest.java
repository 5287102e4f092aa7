/*
 * Tests the editor's grid adapters under Robolectric with native graphics. The cell helper builds
 * one cell through getView, with a throwaway GridView as parent, and returns the view the tests
 * click or read. The Screen recorder turns each listener callback into text, so one string checks
 * both the values and their order.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorAdaptersTest {

    /**
     * Records what the grids report, as the sticker and text screen would receive it.
     */
    static class Screen implements FontSelectListener, OnImageClickListener {
        /**
         * Each callback appends a space, a label and the value in hex, so colours read as ARGB.
         */
        String got = "";

        @Override
        public void onFontPicked(Object font) {
            got += " font " + font;
        }

        @Override
        public void onTextColorPicked(int position) {
            got += " changed " + Integer.toHexString(position);
        }

        @Override
        public void onBackgroundColorPicked(int position) {
            got += " selected " + Integer.toHexString(position);
        }

        @Override
        public void onImageClicked(int position) {
            got += " image " + Integer.toHexString(position);
        }
    }

    private static ImageView cell(android.widget.BaseAdapter adapter, int position) {
        Context context = RuntimeEnvironment.getApplication();
        // Each adapter's cell must be a ViewGroup whose child 0 is the clickable ImageView, or
        // this cast fails.
        return (ImageView) ((ViewGroup) adapter.getView(position, null, new GridView(context))).getChildAt(0);
    }

    @Test
    public void cellsReportTheirValueToTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Screen screen = new Screen();
        int[] colors = {Color.TRANSPARENT, Color.WHITE, Color.RED};
        // Cell 2 holds RED, giving ffff0000, and cell 1 of the text adapter holds WHITE, giving
        // ffffffff. The image cell passes its resource id. So the callbacks receive the values,
        // not the positions they are named after.
        cell(new BackgroundColorAdapter(context, 40, colors, screen), 2).performClick();
        cell(new TextColorAdapter(context, 40, colors, screen), 1).performClick();
        int[] images = {R.drawable.snap_loader_1, R.drawable.ic_stub};
        cell(new ImageAdapter(context, 64, images, screen), 1).performClick();
        assertEquals(" selected ffff0000 changed ffffffff image "
                + Integer.toHexString(R.drawable.ic_stub), screen.got);
    }

    @Test
    public void imageGridLoadsItsDrawablesThroughTheImageLoader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = cell(new ImageAdapter(context, 64, new int[]{R.drawable.ic_stub}, null), 0);
        // ic_stub is a light grey square; the loading image shown meanwhile is a darker grey.
        int colour = 0;
        // Polls up to 100 times, 50 ms apart, for about five seconds. Each round idles the main
        // looper so the loader's posted result is applied. A drawable that is not a BitmapDrawable
        // reads as 0.
        for (int i = 0; i < 100 && colour != 0xFFE0E0E0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = view.getDrawable();
            colour = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(10, 10) : 0;
        }
        assertEquals(Integer.toHexString(0xFFE0E0E0), Integer.toHexString(colour));
    }
}
