package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.views.effects.EffectRegistry;
import com.views.effects.OnItemLockedListener;

/**
 * The effect chosen in the strip becomes selectedStyle and is applied to the picture.
 */
class EffectLockedListener implements OnItemLockedListener {

    final Screen_Sticker_Text screen;

    EffectLockedListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onItemLocked(int index) {
        screen.selectedStyle = EffectRegistry.effects[index];
        new LoadImageTask(screen).execute();
    }
}
