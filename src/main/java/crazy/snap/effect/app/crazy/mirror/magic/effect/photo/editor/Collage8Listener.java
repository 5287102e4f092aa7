/*
 * Shows a fresh Snap3dFragment18 in the 3D snap screen's image frame under the tag "Collage_8"
 * when clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment18;

class Collage8Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage8Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Below API 11 the click is a no-op; above it, replace clears whatever layout was in
        // frameImage before adding this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment18(), "Collage_8")
                    .commit();
        }
    }
}
