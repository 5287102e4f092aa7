/*
 * On click, puts a fresh Snap3dFragment1 into the 3D snap screen's frameImage container under the
 * tag "ibSnapType_0".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment1;

class Snap3DTypeZeroListener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Snap3DTypeZeroListener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // getFragmentManager needs API 11, so the swap is skipped below it; replace removes any
        // fragment already shown in frameImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment1(), "ibSnapType_0")
                    .commit();
        }
    }
}
