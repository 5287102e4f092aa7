package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Adapter for displaying a list of images in a gallery-like view.
 * This adapter manages image loading and provides click events for each image.
 */
public class ImageAdapter extends BaseAdapter {

    Context context;
    /**
     * Package-private so ImageViewClickListener can read it. It is read at click time, so a null
     * listener fails only when an image is tapped.
     */
    OnImageClickListener listener;

    private ImageLoader imageLoader; // Object for loading images
    private DisplayImageOptions displayOptions; // Display options for image loading
    private int itemSize; // Size of each item in the GridView
    /**
     * Must not be null, because getCount and getView index it directly. An empty array shows no
     * items.
     */
    private int[] imageIds; // Array of image IDs to display

    /**
     * Constructor to initialize the ImageAdapter with context, item size, image IDs, and a click listener.
     *
     * @param context The context of the activity.
     * @param itemSize The size of each item in the GridView.
     * @param imageIds Array of image IDs to display.
     * @param listener Listener to handle click events on images.
     */
    public ImageAdapter(Context context, int itemSize, int[] imageIds, OnImageClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.itemSize = itemSize;
        this.imageIds = imageIds;

        // Initialize the image loader
        imageLoader = ImageLoader.getInstance();

        // Set display options for image loading
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.snap_loader_1)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    /**
     * Sets the array of image IDs to display and notifies the adapter of data changes.
     *
     * @param imageIds Array of image IDs to display.
     */
    public void setImageIds(int[] imageIds) {
        this.imageIds = imageIds;
        // The attached view re-queries getCount and getView only after this notification. Without
        // it, the view keeps showing rows from the old array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array throws here instead of showing an empty grid.
        return imageIds.length; // Number of items to display
    }

    @Override
    public Object getItem(int position) {
        // Clicks report the view id set in getView, so getItem and getItemId are not used to
        // identify items.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the view for each item in the GridView.
     * It inflates the custom view for each grid item, loads the image, and sets a click listener.
     *
     * @param position The position of the item within the adapter's data set.
     * @param convertView The old view to reuse if possible.
     * @param parent The parent view that this view will eventually be attached to.
     * @return A view representing the data at the specified position.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate the custom layout for each grid item
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_1, parent, false);

        // Find the ImageView components
        ImageView imageView = view.findViewById(R.id.imgProgressViews);
        imageView.setId(imageIds[position]); // Set the image ID

        // Load the image using the image loader and display options
        imageLoader.displayImage("drawable://" + imageIds[position], imageView, displayOptions);

        // Set a click listener to handle clicks on the image
        imageView.setOnClickListener(new ImageViewClickListener(this, imageView));

        // Every call inflates a new view and ignores convertView, hence the ViewHolder lint
        // suppression.
        return view;
    }

    /**
     * Shows the given sticker set.
     */
    public void setStickerSet(StickerSet set) {
        setImageIds(set.stickers);
    }

    /**
     * Shows the given sticker set.
     */
    public void setStickerSet(MoreStickerSet set) {
        setImageIds(set.stickers);
    }
}
