package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class TextColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Screen_Sticker_Text stickerText;

    TextColorSeekListener(Screen_Sticker_Text stickerText) {
        this.stickerText = stickerText;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    /**
     * Alpha comes from progress and RGB from backgroundColor read on each move; progress 128 on
     * 0xFFFF0000 gives 0x80FF0000. Color.argb expects alpha 0–255.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used as the alpha of the background color
        stickerText.editText.setBackgroundColor(
                Color.argb(progress,
                        Color.red(stickerText.backgroundColor),
                        Color.green(stickerText.backgroundColor),
                        Color.blue(stickerText.backgroundColor)));
    }
}
