package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports a click as the id of the captured imageView, not as a list position.
 */
class ImageClickListener implements View.OnClickListener {

    final StickerColorAdapter adapter;
    private final ImageView imageView;

    ImageClickListener(StickerColorAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Uses the id of the stored imageView, whatever view v was clicked.
        adapter.itemClickListener.onPositionChanged(imageView.getId());
    }
}
