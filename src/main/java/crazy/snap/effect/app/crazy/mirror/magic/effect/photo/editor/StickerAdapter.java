package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Grid of color swatches, one cell per entry in colors; clicking a cell passes that cell's color
 * to callback.
 */
public class StickerAdapter extends BaseAdapter {
    Context context;

    FontSelectListener callback;

    private int size;
    private int[] colors;
    private g_2 imageLoader;
    private d_2 displayOptions;

    public StickerAdapter(Context context, int size, int[] colors, FontSelectListener callback) {
        this.context = context;
        this.callback = callback;
        this.size = size;
        this.colors = colors;
        imageLoader = g_2.a();
        displayOptions = new f_2()
                .b(R.drawable.ic_stub)
                .d(android.R.drawable.ic_menu_gallery)
                .c(android.R.drawable.ic_menu_gallery)
                .a();
    }

    @Override
    public int getCount() {
        // One cell per color, so an empty array gives an empty grid.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_sticker, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgStickerItem);
        // the color value doubles as the view id, handed back on click
        imageView.setId(this.colors[position]);

        // The first two cells show fixed drawables instead of their color, but a click still
        // reports colors[0] or colors[1].
        if (position == 0) {
            imageView.setImageResource(R.drawable.btn_text_nocolor);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.btn_text_color1);
        } else {
            imageView.setBackgroundColor(this.colors[position]);
        }
        // The listener reads the id when the click happens, so it always reports the color set
        // just above.
        imageView.setOnClickListener(new StickerClickListener(this, imageView));
        return view;
    }
}
