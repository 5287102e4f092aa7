/*
 * Shows a new PorterShapeFragment3 in the 3D snap screen's image frame, tagged "ibSnapType_2",
 * whenever its button is clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.PorterShapeFragment3;

class SnapType2Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType2Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Older devices without API 11 get no change; otherwise the transaction is queued by
        // commit and runs later on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new PorterShapeFragment3(), "ibSnapType_2")
                    .commit();
        }
    }
}
