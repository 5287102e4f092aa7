package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.views.effects.EffectRegistry;
import com.views.effects.OnItemSelectedListener;

/**
 * The effect chosen in the strip becomes selectedStyle and is applied to the picture.
 */
class EffectSelectedListener implements OnItemSelectedListener {

    final Screen_Sticker_Text screen;

    EffectSelectedListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onItemSelected(int index) {
        screen.selectedStyle = EffectRegistry.effects[index];
        new LoadImageTask(screen).execute();
    }
}
