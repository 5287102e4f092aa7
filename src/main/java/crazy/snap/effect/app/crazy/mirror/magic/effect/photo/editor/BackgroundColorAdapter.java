/*
 * Adapter that fills a grid with one cell per color. The first two positions show fixed images and
 * the rest show plain color fills, and each cell's view id carries its color for the click
 * handler.
 */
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
 * Grid of color swatches, one cell per entry in colors; clicking a cell passes that cell's color
 * to listener.
 */
public class BackgroundColorAdapter extends BaseAdapter {
    Context context;

    FontSelectListener listener;

    private int size;
    private int[] colors;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public BackgroundColorAdapter(Context context, int size, int[] colors, FontSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.colors = colors;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // One cell per color, so an empty array gives an empty grid.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // getView reads colors by position directly, so no item object or id is exposed.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused; the ViewHolder lint
        // suppression covers this.
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_sticker, parent, false);
        ImageView imageView = view.findViewById(R.id.imgStickerItem);
        // the color value doubles as the view id, handed back on click
        imageView.setId(this.colors[position]);

        // Positions 0 and 1 show fixed images instead of their colors, so those two entries act
        // only as click ids. From position 2 on, the cell is filled with its color; for example,
        // five colors give two image cells and three swatches.
        if (position == 0) {
            imageView.setImageResource(R.drawable.btn_text_nocolor);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.btn_text_color1);
        } else {
            imageView.setBackgroundColor(this.colors[position]);
        }
        imageView.setOnClickListener(new BackgroundColorClickListener(this, imageView));
        return view;
    }
}
