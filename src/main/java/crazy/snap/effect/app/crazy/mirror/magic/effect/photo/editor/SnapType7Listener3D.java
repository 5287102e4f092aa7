/*
 * On click, swaps the 3D snap screen's frameImage content to a fresh Snap3dFragment8 under the tag
 * "ibSnapType_7".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment8;

class SnapType7Listener3D implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    SnapType7Listener3D(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // The framework fragment manager needs API 11; a new instance is made on each click, so no
        // earlier layout state survives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment8(), "ibSnapType_7")
                    .commit();
        }
    }
}
