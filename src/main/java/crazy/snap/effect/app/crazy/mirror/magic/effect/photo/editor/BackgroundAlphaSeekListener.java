/*
 * Fades the text box's background as a seek bar moves, keeping the screen's stored background hue
 * and changing only its opacity.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Screen_Sticker_Text screen;

    BackgroundAlphaSeekListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    /**
     * The hue is re-read from screen.backgroundColor on every move; for example, progress 128 over
     * pure red gives 0x80FF0000, a half-transparent red. Start and stop of touches need no
     * handling.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used as the alpha of the background color
        screen.editText.setBackgroundColor(
                Color.argb(progress,
                        Color.red(screen.backgroundColor),
                        Color.green(screen.backgroundColor),
                        Color.blue(screen.backgroundColor)));
    }
}
