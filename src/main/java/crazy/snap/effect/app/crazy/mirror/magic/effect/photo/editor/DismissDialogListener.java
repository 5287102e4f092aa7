/*
 * Click handler that closes the dialog it was built with, so each instance serves one dialog.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click.
 */
class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissDialogListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
