package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click; host is only stored.
 */
class DismissDialogListener implements View.OnClickListener {
    final MainActivity host;
    private final Dialog dialog;

    DismissDialogListener(MainActivity argHost, Dialog d)
    {
        this.host = argHost;
        this.dialog = d;
    }

    @Override
    public void onClick(View paramView)
    {
        this.dialog.dismiss();
    }
}
