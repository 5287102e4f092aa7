/*
 * Cycles the text field's alignment on each click and marks the align tab as the active one in the
 * sticker-text screen's toolbar. The current step is kept in the screen's selectedFont field,
 * which this listener uses as a three-step alignment counter.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.Gravity;
import android.view.View;

class AlignmentClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    AlignmentClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {

        // All six toolbar buttons are reset, and only alignView gets the highlight colour, so
        // exactly one tab looks selected.
        screen.keyboardButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.fontButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorBgView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.alignView
                .setBackgroundResource(R.color.snap_color_4);
        screen.doneView
                .setBackgroundResource(R.drawable.btn_text_dummy2);

        // The cycle runs 1 → 2 (left gravity) → 3 (right gravity) → 1 (center gravity). Any other
        // value leaves the gravity and the icon unchanged, and only the highlight moves.
        if (screen.selectedFont == 1) {
            screen.selectedFont = 2;
            screen.editText.setGravity(Gravity.LEFT);
            screen.alignView
                    .setImageResource(R.drawable.btn_text_align_right);

        } else if (screen.selectedFont == 2) {
            screen.selectedFont = 3;
            screen.editText.setGravity(Gravity.RIGHT);
            screen.alignView
                    .setImageResource(R.drawable.btn_text_align_left);

        } else if (screen.selectedFont == 3) {
            screen.selectedFont = 1;
            screen.editText.setGravity(Gravity.CENTER);
            screen.alignView
                    .setImageResource(R.drawable.btn_text_align_center);
        }

    }

}
