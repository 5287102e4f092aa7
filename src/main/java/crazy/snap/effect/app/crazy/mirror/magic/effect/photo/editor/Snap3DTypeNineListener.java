/*
 * Replaces the 3D snap screen's image area with a new FourImageFragment, registered under the tag
 * "ibSnapType_9", on each click.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.FourImageFragment;

class Snap3DTypeNineListener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Snap3DTypeNineListener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        // The two collection requests are hints only; the VM may ignore them, and the swap below
        // goes ahead either way.
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new FourImageFragment(), "ibSnapType_9")
                    .commit();
        }
    }
}
