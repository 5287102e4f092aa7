/*
 * On click, shows a new SnapFragment3d11 in the 3D snap screen's frameImage container, tagged
 * "Collage_1".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.SnapFragment3d11;

class Collage1Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage1Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        // Both calls only ask the VM to collect garbage before the old layout is replaced; neither
        // guarantees that any memory is freed.
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new SnapFragment3d11(), "Collage_1")
                    .commit();
        }
    }
}
