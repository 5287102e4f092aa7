package com.views.effects;

import android.view.View;

/**
 * A click on a strip item makes it the selected one and reports its index, which populate stored
 * as the item's id.
 */
class EffectItemClickListener implements View.OnClickListener {

    final Image_Click_Effect_16 strip;

    EffectItemClickListener(Image_Click_Effect_16 strip) {
        this.strip = strip;
    }

    @Override
    public void onClick(View v) {
        strip.selected = v.getId();
        strip.listener.onItemSelected(strip.selected);
    }
}
