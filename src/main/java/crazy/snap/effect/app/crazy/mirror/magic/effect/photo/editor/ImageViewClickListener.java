package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Click listener for handling click events on images in the ImageAdapter.
 * This listener is triggered when an image is clicked, and it notifies the listener in the ImageAdapter.
 */
class ImageViewClickListener implements View.OnClickListener {

    /**
     * The listener is looked up through the adapter on each click, so replacing adapter.listener
     * later affects views that already exist.
     */
    final ImageAdapter adapter; // The parent ImageAdapter instance
    /**
     * Held so the click reports this view's id, which getView set to imageIds[position].
     */
    private final ImageView imageView; // Reference to the clicked ImageView

    /**
     * Constructor to initialize the ImageViewClickListener with the adapter and the clicked ImageView.
     *
     * @param adapter The parent ImageAdapter.
     * @param imageView The ImageView that was clicked.
     */
    ImageViewClickListener(ImageAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Notify the listener in the adapter that an image was clicked
        adapter.listener.onImageClicked(imageView.getId());
    }
}
