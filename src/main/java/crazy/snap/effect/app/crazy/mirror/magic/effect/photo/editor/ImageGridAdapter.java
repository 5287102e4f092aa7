/*
 * Shows ImageItem entries in a grid, each cell a square thumbnail with its title. The images are
 * loaded from local files through the shared Universal Image Loader instance. The display options
 * show a loader drawable while an image loads, and a gallery icon for an empty URI or a failed
 * load.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter<ImageItem> {

    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    Context context;
    /**
     * This empty list is replaced by the list passed to the constructor or to setData. getCount
     * and getView both read this field.
     */
    private ArrayList<ImageItem> data = new ArrayList<ImageItem>();
    private int layoutResource;

    public ImageGridAdapter(Context context, int layoutResource,
                            ArrayList<ImageItem> data) {
        super(context, layoutResource, data);

        this.context = context;
        this.layoutResource = layoutResource;
        this.data = data;
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.snap_loader_1)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();

    }

    /**
     * Empties both the memory and disk caches of the singleton loader, which affects every user of
     * that instance, not only this grid.
     */
    public void clearCaches() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiscCache();
        imageLoader.clearDiskCache();
    }

    public void setData(ArrayList<ImageItem> data) {
        this.data = data;
        // Notifying makes the grid ask getCount again and redraw its cells from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_gv, parent, false);
        ImageView imageView = view.findViewById(R.id.gridview_img);
        TextView textView = view.findViewById(R.id.gridview_txt);
        // Each side is App.screenWidth / 2.5, cast to int: with a width of 1080, each thumbnail is
        // 432 × 432.
        imageView.getLayoutParams().width = (int)
                (App.screenWidth / 2.5);

        imageView.getLayoutParams().height = (int)
                (App.screenWidth / 2.5);

        ImageItem item = data.get(position);
        textView.setText(item.getTitle());

        String imageUrl = "file://" + item.getPath();

        imageLoader.displayImage(imageUrl, imageView, options);

        return view;
    }

}
