/*
 * Swaps the 3D snap screen's frameImage content to a fresh Snap3dFragment4 under the tag
 * "ibSnapType_3" on each click.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment4;

class SnapType3Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType3Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Below API 11 nothing is shown; each click creates a new instance, so nothing from the
        // previous layout carries over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment4(), "ibSnapType_3")
                    .commit();
        }
    }
}
