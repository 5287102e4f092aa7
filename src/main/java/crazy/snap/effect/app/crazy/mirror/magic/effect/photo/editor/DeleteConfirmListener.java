/*
 * Handles "Yes" in the delete prompt by undoing the last item on the screen's touch view.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
        final DoubleTapDeleteListener parent;

        DeleteConfirmListener(DoubleTapDeleteListener parent) {
            this.parent = parent;
        }

        @SuppressLint("InlinedApi")
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                // Reaches the screen through the parent listener. Any exception from undo is
                // caught and dropped, so a failed undo shows no message.
                parent.screen.touchView.undo();
            } catch (Exception e) {

            }
        }
    }
