/*
 * Sends every touch on its view to the screen's gesture detector.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchForwardListener implements View.OnTouchListener {

    final Screen_Sticker_Text screen;

    TouchForwardListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned, so the event counts as consumed only when the
        // detector handled it.
        return screen.gestureDetector.onTouchEvent(event);
    }

}
