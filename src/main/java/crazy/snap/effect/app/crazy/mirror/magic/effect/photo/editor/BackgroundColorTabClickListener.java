/*
 * Switches the sticker-text toolbar to its background-colour grid when that tab is clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

/**
 * Opens the background-colour tab: highlights colorBgView, hides the keyboard and shows textGrid3
 * with its container.
 */
class BackgroundColorTabClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    BackgroundColorTabClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {

        screen.keyboardButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.fontButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorBgView
                .setBackgroundResource(R.color.snap_color_4);
        screen.alignView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.doneView
                .setBackgroundResource(R.drawable.btn_text_dummy2);

        Screen_Sticker_Text.hideKeyboard(screen, screen.editText);
        // Of the three grids, only textGrid3 stays visible. textGridContainer is shown here too,
        // which the font tab hides.
        screen.textGrid1.setVisibility(View.GONE);
        screen.textGrid2.setVisibility(View.GONE);
        screen.textGrid3.setVisibility(View.VISIBLE);
        screen.textGridContainer.setVisibility(View.VISIBLE);

        // A new adapter over TextColors.colors is built on every click and replaces the previous
        // one. The screen is passed as the context and again as the last argument.
        screen.backgroundColorAdapter = new BackgroundColorAdapter(screen, R.layout.dialog_sticker,
                TextColors.colors, screen);
        screen.textGrid3.setAdapter(screen.backgroundColorAdapter);

    }

}
