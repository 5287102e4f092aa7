package com.views.effects;

/**
 * Told by Image_Click_Effect_16 which strip item is selected.
 */
public interface OnItemSelectedListener {

    /**
     * @param index - position of the selected item in the strip, which is also its index in
     *              EffectRegistry.effects
     */
    void onItemSelected(int index);
}
