package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click; host is only stored.
 */
class DismissDialogListener implements View.OnClickListener {
    final MainActivity host;
    private final Dialog dialog;

    DismissDialogListener(MainActivity activity, Dialog dialog)
    {
        this.host = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
