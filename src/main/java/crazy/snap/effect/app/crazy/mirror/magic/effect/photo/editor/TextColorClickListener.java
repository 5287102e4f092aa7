/*
 * Forwards a click on a colour swatch to the adapter's listener.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;
import android.widget.ImageView;

class TextColorClickListener implements View.OnClickListener {

    final TextColorAdapter adapter;
    private final ImageView imageView;

    TextColorClickListener(TextColorAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Sends the id of the stored imageView, not of the clicked view v.
        adapter.listener.onTextColorPicked(imageView.getId());
    }
}
