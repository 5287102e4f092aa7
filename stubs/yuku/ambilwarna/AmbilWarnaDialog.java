// Stand-in for AmbilWarnaDialog of the yuku.ambilwarna colour-picker library, which no registry here
// serves. A working picker: hue, saturation and value sliders over a preview of the colour; OK hands the
// colour to the OnAmbilWarnaListener (onOk), Cancel (or back) reports a cancel (onCancel).
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener {

    final AlertDialog dialog;
    final OnAmbilWarnaListener listener;
    final View preview;
    /** Hue (0-360), saturation and value (0-100) sliders, in that order. */
    final SeekBar[] sliders = new SeekBar[3];

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        this.listener = listener;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);

        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));

        int[] max = {360, 100, 100};
        int[] progress = {Math.round(hsv[0]), Math.round(hsv[1] * 100), Math.round(hsv[2] * 100)};
        for (int k = 0; k < 3; k++) {
            sliders[k] = new SeekBar(context);
            sliders[k].setMax(max[k]);
            sliders[k].setProgress(progress[k]);
            sliders[k].setOnSeekBarChangeListener(this);
            layout.addView(sliders[k]);
        }
        preview.setBackgroundColor(getColor());

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    /**
     * The colour the sliders now give.
     */
    public int getColor() {
        return Color.HSVToColor(new float[]{sliders[0].getProgress(),
                sliders[1].getProgress() / 100f, sliders[2].getProgress() / 100f});
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        preview.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Told of the user's choice: onCancel(dialog) reports a cancel, onOk(dialog, color) the colour
     * the user chose.
     */
    public interface OnAmbilWarnaListener {

        /**
         * The dialog was cancelled; no colour was chosen.
         */
        void onCancel(AmbilWarnaDialog dialog);

        /**
         * The user pressed OK with the given colour (opaque ARGB).
         */
        void onOk(AmbilWarnaDialog dialog, int color);
    }
}
