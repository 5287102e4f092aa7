package com.views.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor.R;

import java.util.ArrayList;

/**
 * Displays filmstrip of effect item and listen to click event to updates listeners with selected index.
 */
public class Image_Click_Effect_16 extends HorizontalScrollView {

    private Context context;

    private long lastClickTime = System.currentTimeMillis();

    private EffectLoader loader;

    private Bitmap sourceBitmap;
    private Bitmap placeholder;
    private ArrayList<String> names = null;

    int selected = 0;

    OnItemSelectedListener listener;

    public Image_Click_Effect_16(Context context) {
        super(context);
    }

    public Image_Click_Effect_16(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Image_Click_Effect_16(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Program effect item to display in this UI.
     * @param context - context to get resources
     * @param loader - effect loader
     * @param source - source image to apply effect
     * @param placeholder - placeholder image
     * @param names - names of effect item- can be empty safe to pass
     * @param screenDim - dimension of screen
     * @param effects - list of effects to show in this UI.
     */
    public void populate(Context context, EffectLoader loader, Bitmap source, Bitmap placeholder, ArrayList<String> names, Point screenDim, EffectType[] effects) {
        // Calling populate again replaces the whole strip. Any previous items and the selection
        // are discarded.
        this.context = context;
        this.loader = loader;
        this.sourceBitmap = source;
        this.names = names;
        this.placeholder = placeholder;

        this.selected = 0;
        // This runs before the new container is added, so repeated calls do not stack strips.
        removeAllViews();

        final LinearLayout container = new LinearLayout(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);

        // The loop runs over EffectRegistry.effects but indexes the effects argument. That
        // argument needs at least as many entries, or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i <= EffectRegistry.effects.length - 1; i++) {
            RelativeLayout inflatedView = (RelativeLayout) View.inflate(getContext(), R.layout.adapter_2, null);

            // Dimension values are truncated to whole pixels. Each item is text_size_5 wide and
            // text_size_4 high.
            int itemWidth = (int) context.getResources().getDimension(R.dimen.text_size_5);
            int itemHeight = (int) context.getResources().getDimension(R.dimen.text_size_4);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
            inflatedView.setLayoutParams(layoutParams);

            ImageButton itemButton = inflatedView.findViewById(R.id.ibItem);
            ProgressBar itemProgress = inflatedView.findViewById(R.id.pbItem);

            // The id is the item's position in the strip.
            itemButton.setId(i);
            itemButton.setOnClickListener(new EffectItemClickListener(this));
            itemButton.setImageBitmap(source);
            // The tag must be set before load. LoaderThread compares it with the finished task's
            // effect and drops results that no longer match.
            itemButton.setTag(effects[i]);
            // Added before the load starts, so the item is in the strip when LoaderThread posts
            // its result to the image button.
            container.addView(inflatedView);
            // An empty string loads at the top level.
            loader.load(effects[i], "", context, itemButton, itemProgress);
        }

        this.selected = 0;
        // A listener must be set before populate, otherwise this throws NullPointerException.
        // Selection always restarts at index 0.
        listener.onItemSelected(selected);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
