/*
 * Swaps the fragment shown in the Screen_Snap3D snap-type frame when its button is clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.PorterShapeFragment2;

/**
 * Shows PorterShapeFragment2 in frameImage of Screen_Snap3D, tagged "ibSnapType_1"; below API 11
 * nothing happens.
 */
class SnapType1Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType1Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        // Both calls only ask the VM to collect garbage before a new fragment is built; neither
        // guarantees it.
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // replace removes whatever fragment sits in frameImage now, and commit only schedules
            // the change.
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new PorterShapeFragment2(), "ibSnapType_1")
                    .commit();
        }
    }
}
