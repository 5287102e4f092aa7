/*
 * Shows a new Snap3dFragment7 in the 3D snap screen's image frame, tagged "ibSnapType_6", on each
 * click.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment7;

class SnapType6Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType6Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Below API 11 the click does nothing; commit schedules the swap, so the new fragment
        // attaches after onClick returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment7(), "ibSnapType_6")
                    .commit();
        }
    }
}
