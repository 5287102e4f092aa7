/*
 * Puts a new Snap3dFragment15, tagged "Collage_5", into the 3D snap screen's frameImage container
 * when clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment15;

class Collage5Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage5Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        // Garbage collection is requested first, as a hint the VM may ignore, while the current
        // layout's bitmaps are still attached.
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment15(), "Collage_5")
                    .commit();
        }
    }
}
