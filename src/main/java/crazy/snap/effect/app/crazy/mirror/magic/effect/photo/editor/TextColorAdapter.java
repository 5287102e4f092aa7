/*
 * Backs a grid of color swatches for text styling: one cell per entry in the colors array, each an
 * ImageView whose id is set to that color. The ImageLoader and its display options are built in
 * the constructor, while getView paints each swatch directly. Clicks are handed to a
 * TextColorClickListener built from this adapter and the swatch view, so the listener can read the
 * color from the view's id.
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
 * Grid of color swatches; every swatch click goes to TextColorClickListener along with the swatch
 * view.
 */
public class TextColorAdapter extends BaseAdapter {
    Context context;
    private int rowSize;
    private int[] colors;
    FontSelectListener listener;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * The colors array and FontSelectListener are kept by reference; the swatch count comes from
     * colors.length when getCount is called.
     */
    public TextColorAdapter(Context context, int rowSize, int[] colors, FontSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.rowSize = rowSize;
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
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and id 0 for every position, so callers cannot look up a color through
        // the adapter; clicks carry the swatch view instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, which is the lint
        // check that the ViewHolder suppression covers.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sticker, parent, false);

        ImageView imageView = view.findViewById(R.id.imgStickerItem);
        // the color value doubles as the view id
        imageView.setId(colors[position]);
        // The first swatch shows a drawable instead of a color fill, but colors[0] still becomes
        // its id, so a click on it reports that color.
        if (position == 0) {
            imageView.setImageResource(R.drawable.btn_text_color1);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }

        // A new listener is made for every swatch, so getId on the ImageView it holds returns
        // colors[position] for that swatch.
        imageView.setOnClickListener(new TextColorClickListener(this, imageView));
        return view;
    }
}
