/*
 * Turns the typed text into a sticker. The text field is drawn to a bitmap, which is added to the
 * touch view as an image, and then the text dialog closes.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class SaveTextClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    SaveTextClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {

        // Only a zero-length string is rejected; text of spaces alone is still captured.
        if (screen.editText.getText().toString().length() == 0) {
            Toast.makeText(screen, "Please Add Text", Toast.LENGTH_SHORT).show();

        } else {

            // Before capture, the field stops taking focus in both touch and non-touch modes and
            // gives up its current focus.
            screen.editText.setFocusableInTouchMode(false);
            screen.editText.setFocusable(false);
            screen.editText.clearFocus();

            // Of the six toolbar buttons, only doneView gets the highlight.
            screen.keyboardButton
                    .setBackgroundResource(R.drawable.btn_text_dummy2);
            screen.fontButton
                    .setBackgroundResource(R.drawable.btn_text_dummy2);
            screen.colorButton
                    .setBackgroundResource(R.drawable.btn_text_dummy2);
            screen.colorBgView
                    .setBackgroundResource(R.drawable.btn_text_dummy2);
            screen.alignView
                    .setBackgroundResource(R.drawable.btn_text_dummy2);
            screen.doneView
                    .setBackgroundResource(R.color.snap_color_4);

            Screen_Sticker_Text.hideKeyboard(screen, screen.editText);
            // captureView draws editText as it looks at this moment, including the gravity,
            // colours and background set by the other tabs.
            BitmapDrawable drawable = new BitmapDrawable(screen.getResources(),
                    Screen_Sticker_Text.captureView(screen.editText));

            // The application context is passed here, not the activity.
            screen.touchView.addImage(screen.getApplicationContext(), drawable);
            // Dismissing last keeps the dialog on screen until the sticker has been added.
            screen.textDialog.dismiss();
        }

    }

}
