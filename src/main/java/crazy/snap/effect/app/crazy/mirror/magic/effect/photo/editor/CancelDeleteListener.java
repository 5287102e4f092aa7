/*
 * Negative-button handler of the delete confirmation dialog, which only cancels the dialog and
 * leaves the file untouched.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
