package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
    final StickerAdapter adapter;
    private final ImageView view;

    StickerClickListener(StickerAdapter stickerAdapter, ImageView v) {
        this.adapter = stickerAdapter;
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        // The id read back is the color set in getView, not a position, even though the callback
        // is named onPositionSelected.
        this.adapter.callback.onPositionSelected(this.view.getId());
    }
}
