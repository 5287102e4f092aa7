package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Marks the keyboard tab as active and toggles the soft keyboard for the sticker-text screen.
 */
class KeyboardClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    KeyboardClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {
        screen.keyboardButton
                .setBackgroundResource(R.color.snap_color_4);
        screen.fontButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorBgView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.alignView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.doneView
                .setBackgroundResource(R.drawable.btn_text_dummy2);

        // Unlike the other tabs, this one changes no grid visibility.
        InputMethodManager inputMethodManager = (InputMethodManager) screen
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden. When it is showing, the keyboard
        // is hidden only as HIDE_IMPLICIT_ONLY allows.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
