/*
 * Puts a fresh Snap3dFragment6 into the 3D snap screen's frameImage container under the tag
 * "ibSnapType_5" when clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment6;

class SnapType5Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType5Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // The guard keeps getFragmentManager, added in API 11, off older devices; replace drops
        // any fragment already in frameImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment6(), "ibSnapType_5")
                    .commit();
        }
    }
}
