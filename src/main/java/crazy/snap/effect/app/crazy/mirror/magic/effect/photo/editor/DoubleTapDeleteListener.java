/*
 * Turns a double tap on the sticker screen into a yes/no delete prompt. DeleteConfirmListener
 * handles "Yes" by undoing, and DeleteCancelListener handles "No" by closing the dialog.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.views.drawing.DrawingView;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {
    final Screen_Sticker_Text screen;

    DoubleTapDeleteListener(Screen_Sticker_Text screen) {
        this.screen = screen;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        // Nothing is asked when DrawingView.shapeCount is zero or less.
        if (DrawingView.shapeCount > 0) {
            // The screen activity is the dialog's context, so the prompt belongs to that
            // activity's window.
            AlertDialog.Builder builder = new AlertDialog.Builder(screen);
            builder.setMessage("Are you sure want to Delete ?");
            // Being cancelable lets back or an outside tap close the prompt without undoing
            // anything.
            builder.setCancelable(true);

            builder.setPositiveButton("Yes", new DeleteConfirmListener(this));
            builder.setNegativeButton("No", new DeleteCancelListener());

            AlertDialog alert = builder.create();
            alert.show();

        }

        // True is returned even when no dialog opens, so the double tap is always treated as
        // handled.
        return true;
    }

}
