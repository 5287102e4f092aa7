/*
 * Handles the "No" button of the delete prompt: it cancels the dialog and changes nothing else.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {
            // cancel() also fires the dialog's cancel listener if one is set, unlike dismiss().
            dialog.cancel();
        }
    }
