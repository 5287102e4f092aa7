/*
 * Exercises Screen_Sticker_Text on a 200x200 picture, red on the left and blue on the right,
 * placed in App.shareBitmap before each test builds the activity. The helpers click views, drive
 * dialog grids and send raw MotionEvents to touchView, idling the main looper after each step so
 * posted work runs. waitFor polls for work that finishes on a background thread. Results are
 * checked through the screen's fields, its shapes list and captureSavedFrame, and at the end
 * through the PNG that Save writes before opening Screen_Share.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.views.drawing.DrawingView;
import com.views.drawing.Shape;
import com.views.effects.EffectRegistry;
import com.views.effects.EffectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen_Sticker_TextTest {

    /**
     * Opaque ARGB values, so the red and blue halves can be compared pixel for pixel after an
     * effect. Invert turns them into cyan 0xFF00FFFF and yellow 0xFFFFFF00.
     */
    static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;

    Screen_Sticker_Text screen;

    @Before
    public void setUp() {
        // the collage the user made: left half red, right half blue
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(BLUE);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, RED);
            }
        }
        // Must be set before the activity is built, because the screen takes its picture from this
        // field when it starts.
        App.shareBitmap = picture;
        screen = Robolectric.buildActivity(Screen_Sticker_Text.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Clicks the given cell of a grid in a dialog. */
    static void clickCell(GridView grid, int index) {
        ((ViewGroup) grid.getChildAt(index)).getChildAt(0).performClick();
        idle();
    }

    void typeText(String text) {
        click(R.id.btnText);
        screen.editText.setText(text);
    }

    void touch(View v, int action, long down, float x, float y) {
        // Every event of one gesture carries the same down time, as a real touch stream does;
        // metaState is 0.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        // Events from obtain come from a pool, so each is recycled once dispatched.
        e.recycle();
    }

    /** Drags the shape under (x, y) by dy with one finger. */
    void drag(float x, float y, float dy) {
        long down = SystemClock.uptimeMillis();
        touch(screen.touchView, MotionEvent.ACTION_DOWN, down, x, y);
        // Four moves of dy/4 each, 20 ms apart. For example, dy 60 passes +15, +30, +45 and +60,
        // so the view sees a drag rather than a jump.
        for (int k = 1; k <= 4; k++) {
            SystemClock.sleep(20);
            touch(screen.touchView, MotionEvent.ACTION_MOVE, down, x, y + dy * k / 4);
        }
        touch(screen.touchView, MotionEvent.ACTION_UP, down, x, y + dy);
        idle();
    }

    /** Runs the loop until the posted work of a background task has come back. */
    static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // At most 500 rounds of 10 ms, about five seconds, idling each time so the task's posted
        // result can run. The final assert fails the test if the condition never came true.
        for (int k = 0; k < 500 && !done.call(); k++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void textWithFontColoursAndAlignmentGoesOntoThePicture() {
        typeText("Hi");
        Typeface before = screen.editText.getTypeface();
        screen.fontButton.performClick();
        idle();
        clickCell(screen.textGrid1, 2);
        assertNotEquals(before, screen.editText.getTypeface());

        screen.colorButton.performClick();
        idle();
        clickCell(screen.textGrid2, 4);
        assertEquals(TextColors.colors[4], screen.editText.getCurrentTextColor());

        screen.colorBgView.performClick();
        idle();
        assertEquals(View.VISIBLE, screen.textGridContainer.getVisibility());
        clickCell(screen.textGrid3, 9);
        assertEquals(TextColors.colors[9], screen.backgroundColor);
        ((SeekBar) screen.textDialog.findViewById(R.id.textAlphaSeek)).setProgress(128);
        // The alpha bar's 128 replaces the alpha of colour 9 and keeps its RGB, so the EditText
        // shows colour 9 at about half opacity.
        int bg = ((ColorDrawable) screen.editText.getBackground()).getColor();
        assertEquals(Color.argb(128, Color.red(TextColors.colors[9]),
                Color.green(TextColors.colors[9]), Color.blue(TextColors.colors[9])), bg);

        // alignment cycles left, right, centre
        screen.alignView.performClick();
        assertEquals(Gravity.LEFT, screen.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        screen.alignView.performClick();
        assertEquals(Gravity.RIGHT, screen.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        screen.alignView.performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, screen.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        screen.doneView.performClick();
        idle();
        // Done turns the typed text into exactly one shape on touchView and closes the dialog.
        assertEquals(1, screen.touchView.shapes.size());
        assertTrue(!screen.textDialog.isShowing());
        // the text's half-transparent background now lies over the red half of the picture
        Bitmap frame = screen.captureSavedFrame();
        // 40 px left of the centre lies over the red half. The blend stays opaque but pulls red
        // below F0 and blue above 40.
        int mixed = frame.getPixel(frame.getWidth() / 2 - 40, frame.getHeight() / 2);
        assertEquals(0xFF, Color.alpha(mixed));
        assertTrue(Color.red(mixed) < 0xF0 && Color.blue(mixed) > 0x40);
    }

    @Test
    public void colourCellsAndPickers() {
        typeText("Hi");
        // text-colour grid: the first cell opens the picker, OK sets the chosen colour
        screen.colorButton.performClick();
        idle();
        clickCell(screen.textGrid2, 0);
        // Hue 120 with saturation and value at 100 must yield exactly Color.GREEN, so 100 is the
        // top of those bars. Hue 240 below yields Color.BLUE.
        pickColour(120, 100, 100);
        assertEquals(Color.GREEN, screen.editText.getCurrentTextColor());

        // background grid: the second cell opens the picker, the first clears the background
        screen.colorBgView.performClick();
        idle();
        clickCell(screen.textGrid3, 1);
        pickColour(240, 100, 100);
        assertEquals(Color.BLUE, screen.backgroundColor);
        assertEquals(Color.BLUE, ((ColorDrawable) screen.editText.getBackground()).getColor());
        clickCell(screen.textGrid3, 0);
        assertEquals(Color.TRANSPARENT, screen.backgroundColor);
    }

    /** Sets hue, saturation and value on the colour picker that is open, then presses OK. */
    static void pickColour(int... hsv) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        java.util.List<SeekBar> bars = new java.util.ArrayList<SeekBar>();
        // Walks the dialog's view tree depth first in child order and takes the first three
        // SeekBars as hue, saturation and value, so the picker's layout must keep that order.
        collectSeekBars(picker.getWindow().getDecorView(), bars);
        for (int k = 0; k < 3; k++) {
            bars.get(k).setProgress(hsv[k]);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void collectSeekBars(View v, java.util.List<SeekBar> out) {
        if (v instanceof SeekBar) {
            out.add((SeekBar) v);
        } else if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                collectSeekBars(((ViewGroup) v).getChildAt(k), out);
            }
        }
    }

    @Test
    public void emptyTextIsRefused() {
        typeText("");
        screen.doneView.performClick();
        idle();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.touchView.shapes.size());
        assertTrue(screen.textDialog.isShowing());
    }

    @Test
    public void aStickerFromEachSetGoesOn() {
        int[] buttons = {R.id.btnStickers1, R.id.btnStickers2, R.id.btnStickers3, R.id.btnStickers4};
        int[][] sets = {StickerSet.FIRST.stickers, StickerSet.SECOND.stickers,
                MoreStickerSet.THIRD.stickers, MoreStickerSet.FOURTH.stickers};
        // Each round reopens the sticker dialog, switches to set k with its button and clicks cell
        // 1. The cell is found by the sticker's resource id used as view id, so the shape count
        // grows by one per round.
        for (int k = 0; k < 4; k++) {
            click(R.id.btnSticker);
            Dialog dialog = screen.stickerDialog;
            dialog.findViewById(buttons[k]).performClick();
            idle();
            GridView grid = (GridView) dialog.findViewById(R.id.stickerGrid);
            View cell = grid.getChildAt(1).findViewById(sets[k][1]);
            assertNotNull(cell);
            cell.performClick();
            idle();
            assertEquals(k + 1, screen.touchView.shapes.size());
            assertTrue(!dialog.isShowing());
        }
        // the last sticker (a diamond of set 4) is drawn on top at the centre
        Bitmap frame = screen.captureSavedFrame();
        // The frame's centre pixel must equal the sticker bitmap's pixel (32, 32), with nothing
        // blended over it.
        assertEquals(BitmapFactory.decodeResource(screen.getResources(), sets[3][1]).getPixel(32, 32),
                frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    /** Puts the first sticker of the first set onto the picture. */
    void addSticker() {
        click(R.id.btnSticker);
        ((ViewGroup) ((GridView) screen.stickerDialog.findViewById(R.id.stickerGrid)).getChildAt(0))
                .getChildAt(0).performClick();
        idle();
    }

    @Test
    public void draggingMovesAShape() {
        addSticker();
        Shape sticker = screen.touchView.shapes.get(0);
        // The drag starts at the shape's own position so the touch hits it. Afterwards only y may
        // change, by 60 within 1 px.
        float x = sticker.getX(), y = sticker.getY();
        drag(x, y, 60);
        assertEquals(x, sticker.getX(), 1f);
        assertEquals(y + 60, sticker.getY(), 1f);
    }

    @Test
    public void doubleTapThenYesRemovesTheLastShape() {
        addSticker();
        addSticker();
        DrawingView view = screen.touchView;
        // Two down-up pairs 50 ms apart at the same point form a double tap. Confirming the dialog
        // that follows must remove one of the two shapes.
        float x = view.getWidth() / 4f, y = view.getHeight() / 4f;
        for (int tap = 0; tap < 2; tap++) {
            long down = SystemClock.uptimeMillis();
            touch(view, MotionEvent.ACTION_DOWN, down, x, y);
            touch(view, MotionEvent.ACTION_UP, down, x, y);
            SystemClock.sleep(50);
        }
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, view.shapes.size());
    }

    @Test
    public void openingTheEffectsStripLeavesThePictureAndItsShapesInPlace() {
        addSticker();
        Bitmap closed = screen.captureSavedFrame();
        click(R.id.btnEffects);
        // sameAs compares size and every pixel, so opening the strip must leave the saved frame
        // exactly as it was.
        assertTrue(closed.sameAs(screen.captureSavedFrame()));
    }

    /** Opens the effects strip and picks Invert; returns once the picture shows it. */
    void pickInvert() throws Exception {
        click(R.id.btnEffects);
        assertEquals(View.VISIBLE, screen.filterView.getVisibility());
        // The strip's buttons use their index in EffectRegistry.effects as view id, so Invert's
        // button is found by that index.
        int invert = java.util.Arrays.asList(EffectRegistry.effects).indexOf(EffectType.Invert);
        screen.findViewById(R.id.effectStrip).findViewById(invert).performClick();
        // The effect completes in the background. The wait ends once Invert is selected and the
        // loading dialog exists and has closed; the null check keeps it waiting before the dialog
        // is made.
        waitFor(() -> screen.selectedStyle == EffectType.Invert && screen.loadingDialog != null
                && !screen.loadingDialog.isShowing());
    }

    @Test
    public void anEffectChangesThePicture() throws Exception {
        pickInvert();
        Bitmap shown = ((BitmapDrawable) screen.snapImageView.getDrawable()).getBitmap();
        // x 10 lies in the red half, now cyan; x 190 lies in the blue half, now yellow.
        assertEquals(0xFF00FFFF, shown.getPixel(10, 100));
        assertEquals(0xFFFFFF00, shown.getPixel(190, 100));
    }

    @Test
    public void saveWritesThePngAndOpensShare() throws Exception {
        pickInvert();
        typeText("Hi");
        screen.colorBgView.performClick();
        idle();
        clickCell(screen.textGrid3, 4);
        screen.doneView.performClick();
        idle();
        addSticker();
        // the sticker goes below the text
        Shape sticker = screen.touchView.shapes.get(1);
        drag(sticker.getX(), sticker.getY(), 80);

        // Saving finishes asynchronously, so the test waits for App.imagePath before reading the
        // started activity and the file.
        click(R.id.btnSave);
        waitFor(() -> App.imagePath != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Screen_Share.class.getName(), next.getComponent().getClassName());
        assertTrue(App.imagePath.endsWith("/dcim/Photo Editor/saved/" + App.galleryName + ".png"));
        byte[] bytes = java.nio.file.Files.readAllBytes(new File(App.imagePath).toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(png);
        // the transparent margins are cropped: the picture fills the PNG, inverted, and keeps
        // its last column (fitted, it spans the frame's whole width)
        int w = png.getWidth(), h = png.getHeight();
        assertEquals(screen.frameSaved.getWidth(), w);
        // Width equals frameSaved's and height is within 2 px of it, so the square picture fills
        // the crop with no transparent margin. The points (3, 3) and (w - 4, 3) fall in the
        // inverted red and blue halves.
        assertEquals(w, h, 2);
        assertEquals(0xFF00FFFF, png.getPixel(3, 3));
        assertEquals(0xFFFFFF00, png.getPixel(w - 4, 3));
        // Left of centre lies the opaque background colour 4 of the text. 80 px below the centre
        // lies the sticker, dragged down by 80, whose pixel there is 0xFFE53935.
        assertEquals(TextColors.colors[4], png.getPixel(w / 2 - 40, h / 2));
        assertEquals(0xFFE53935, png.getPixel(w / 2, h / 2 + 80));
    }
}
