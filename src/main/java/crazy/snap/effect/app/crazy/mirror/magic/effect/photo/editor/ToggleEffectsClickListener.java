package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

import com.views.effects.EffectLoader;

/**
 * Toggles filterView and builds the effect loaders once.
 */
class ToggleEffectsClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    ToggleEffectsClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        // Anything not VISIBLE, GONE or INVISIBLE, becomes VISIBLE.
        if (screen.filterView.getVisibility() == View.VISIBLE) {
            screen.filterView.setVisibility(View.GONE);
        } else {
            screen.filterView.setVisibility(View.VISIBLE);
        }

        // effects are created only on the first click
        if (screen.effectsNotBuilt) {
            try {
                // effectsNotBuilt is cleared before construction, so a loader that throws is never retried;
                // the exception is swallowed.
                screen.effectsNotBuilt = false;
                screen.imageEffect = new EffectLoader(
                        screen.getApplicationContext(), 0, screen.screenSize.x, screen.screenSize.y);
                // Full screen size is used for the image and 100 by 100 for thumbnails.
                screen.thumbnailEffect = new EffectLoader(
                        screen.getApplicationContext(), 0, 100, 100);
                screen.setupFilterView();
            } catch (Exception e) {
            }
        }
    }

}
