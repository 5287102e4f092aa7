/*
 * Click handler for the delete button that builds a Yes/No confirmation dialog on the delete
 * screen. ConfirmDeleteListener does the delete and CancelDeleteListener only closes the dialog.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final Screen_Share_Delete_Image activity;

    DeleteClickListener(Screen_Share_Delete_Image activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onClick(View view) {
        // A new builder replaces the activity's field on every click.
        this.activity.deleteDialogBuilder = new AlertDialog.Builder(this.activity);
        this.activity.deleteDialogBuilder.setMessage("Are you sure want to Delete ?");
        // Cancelable, so back or an outside tap closes the dialog without deleting.
        this.activity.deleteDialogBuilder.setCancelable(true);
        this.activity.deleteDialogBuilder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        this.activity.deleteDialogBuilder.setNegativeButton("No", new CancelDeleteListener());
        this.activity.deleteDialogBuilder.create().show();
    }
}
