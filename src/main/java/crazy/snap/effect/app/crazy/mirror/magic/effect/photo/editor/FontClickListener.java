package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.view.View;
import android.widget.TextView;

/**
 * Click listener for handling click events on font TextViews in the FontAdapter.
 * This listener is triggered when a font is clicked, and it notifies the listener in the FontAdapter.
 */
class FontClickListener implements View.OnClickListener {

    /**
     * The listener is read from the adapter at click time, so a null listener throws only when a
     * font is tapped.
     */
    final FontAdapter adapter; // The parent FontAdapter instance

    /**
     * Held so the click reports this view's tag, which is the font asset path set in
     * FontAdapter.getView.
     */
    private final TextView textView; // Reference to the clicked TextView

    /**
     * Constructor to initialize the FontClickListener with the adapter and the clicked TextView.
     *
     * @param adapter The parent FontAdapter.
     * @param textView The TextView that was clicked.
     */
    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // Notify the font selection listener which font was picked
        adapter.listener.onFontPicked(textView.getTag());
    }
}
