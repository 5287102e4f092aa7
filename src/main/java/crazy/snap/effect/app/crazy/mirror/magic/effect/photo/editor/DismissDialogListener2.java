package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.DialogInterface;

/**
 * Listener for dismissing the dialog in the MainActivity.
 * This class is used when the user chooses not to exit the application.
 */
class DismissDialogListener2 implements DialogInterface.OnClickListener {

    /**
     * cancel() also fires any OnCancelListener set on the dialog, unlike dismiss(). The which
     * argument is ignored, so any button closes the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel the dialog
        dialog.cancel();
    }
}
