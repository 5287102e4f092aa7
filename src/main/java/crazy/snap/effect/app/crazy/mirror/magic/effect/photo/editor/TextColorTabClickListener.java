/*
 * Click handler for the text screen's colour tab: it resets the other tab buttons, hides the
 * keyboard for editText, leaves only the colour grid visible and gives that grid a new swatch
 * adapter.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

/**
 * Opens the textGrid2 tab and highlights colorButton.
 */
class TextColorTabClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    TextColorTabClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {
        // The five other buttons all go back to btn_text_dummy2, so colorButton is the only one
        // with a highlight colour.
        screen.keyboardButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.fontButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorButton
                .setBackgroundResource(R.color.snap_color_4);
        screen.colorBgView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.alignView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.doneView
                .setBackgroundResource(R.drawable.btn_text_dummy2);

        Screen_Sticker_Text.hideKeyboard(screen, screen.editText);

        // Only textGrid2 is shown; the other grids and the container are GONE.
        screen.textGrid1.setVisibility(View.GONE);
        screen.textGrid2.setVisibility(View.VISIBLE);
        screen.textGrid3.setVisibility(View.GONE);
        screen.textGridContainer.setVisibility(View.GONE);

        // The adapter is recreated on every click from TextColors.colors.
        screen.textColorAdapter = new TextColorAdapter(screen,
                R.layout.dialog_sticker, TextColors.colors, screen);
        // The screen is both the Context and the FontSelectListener of the adapter, so each swatch
        // tap calls the screen's onTextColorPicked with that swatch's colour.
        screen.textGrid2.setAdapter(screen.textColorAdapter);

    }

}
