/*
 * On click, replaces the 3D snap screen's image area with a new Snap3dFragment5 tagged
 * "ibSnapType_4".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment5;

class SnapType4Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType4Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        // Collection is only requested, not forced, before the old layout is swapped out of
        // frameImage below.
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment5(), "ibSnapType_4")
                    .commit();
        }
    }
}
