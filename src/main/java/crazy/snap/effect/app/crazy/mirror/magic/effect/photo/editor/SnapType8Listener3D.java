/*
 * Replaces the 3D snap screen's image area with a new Grid4Fragment, tagged "ibSnapType_8", when
 * clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Grid4Fragment;

class SnapType8Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType8Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // The same tag is also used on the 2D snap screen, but each activity has its own fragment
        // manager, so the tags do not clash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Grid4Fragment(), "ibSnapType_8")
                    .commit();
        }
    }
}
