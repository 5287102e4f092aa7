package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Adapter for displaying a list of font options in a GridView.
 * This adapter manages the display of font options and provides click events for each item.
 */
public class FontAdapter extends BaseAdapter {

    // Context in which the adapter is being used
    Context context;

    // Listener to handle font selection events
    FontSelectListener listener;

    // Display options for image loading
    private DisplayImageOptions displayOptions;

    // Size of each item in the GridView
    private int itemSize;

    // Array of font names to display
    private String[] fonts;

    // Constructor to initialize the adapter with context, item size, font names, and a font select listener
    public FontAdapter(Context context, int itemSize, String[] fonts, FontSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.itemSize = itemSize;
        // Each entry must name a font asset that Typeface.createFromAsset can open. A null array
        // throws in getCount.
        this.fonts = fonts;

        // Set display options for image loading
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return fonts.length; // Number of items to display
    }

    @Override
    public Object getItem(int position) {
        // Callers get the font from the view tag passed to onFontPicked, not from getItem or
        // getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Every call inflates a new view and builds a Typeface from assets. convertView is ignored,
     * hence the lint suppression.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate the custom layout for each item
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_text_gv, parent, false);

        // Find the TextView within the inflated view
        TextView textView = view.findViewById(R.id.txtFont1);
        // The tag carries the asset path to FontClickListener, which passes it unchanged to
        // onFontPicked.
        textView.setTag(fonts[position]); // Set the tag to the font name
        // createFromAsset throws if the path names no font asset, so a bad entry fails only when
        // its row is drawn.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position])); // Set the font style

        // Set a click listener to handle clicks on the TextView
        textView.setOnClickListener(new FontClickListener(this, textView));
        return view;
    }
}
