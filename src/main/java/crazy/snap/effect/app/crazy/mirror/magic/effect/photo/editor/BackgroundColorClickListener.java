package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;
import android.widget.ImageView;

class BackgroundColorClickListener implements View.OnClickListener {
    final BackgroundColorAdapter adapter;
    private final ImageView imageView;

    BackgroundColorClickListener(BackgroundColorAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The id read back is the color set in getView, not a position.
        this.adapter.listener.onBackgroundColorPicked(this.imageView.getId());
    }
}
