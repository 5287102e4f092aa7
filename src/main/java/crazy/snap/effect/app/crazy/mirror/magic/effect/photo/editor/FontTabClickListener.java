/*
 * Switches the toolbar to the font grid, lists fontPaths in it and marks fontButton as active.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {

    final Screen_Sticker_Text screen;

    FontTabClickListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    public void onClick(View v) {

        screen.keyboardButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.fontButton
                .setBackgroundResource(R.color.snap_color_4);
        screen.colorButton
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.colorBgView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.alignView
                .setBackgroundResource(R.drawable.btn_text_dummy2);
        screen.doneView
                .setBackgroundResource(R.drawable.btn_text_dummy2);

        Screen_Sticker_Text.hideKeyboard(screen, screen.editText);
        // Unlike the background-colour tab, this shows textGrid1 and hides textGridContainer along
        // with the other grids.
        screen.textGrid1.setVisibility(View.VISIBLE);
        screen.textGrid2.setVisibility(View.GONE);
        screen.textGrid3.setVisibility(View.GONE);
        screen.textGridContainer.setVisibility(View.GONE);

        // The adapter is rebuilt from fontPaths on every click, so changes to that list show up
        // the next time the tab opens.
        screen.fontAdapter = new FontAdapter(screen, R.layout.adapter_text_gv,
                screen.fontPaths, screen);
        screen.textGrid1.setAdapter(screen.fontAdapter);
    }

}
