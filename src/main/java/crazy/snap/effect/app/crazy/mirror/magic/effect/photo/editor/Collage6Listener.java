/*
 * On click, replaces the 3D snap screen's image area with a fresh Snap3dFragment16 under the tag
 * "Collage_6".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment16;

class Collage6Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage6Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // On devices below API 11 nothing happens; otherwise any fragment already in frameImage is
        // removed and the new one added in the same transaction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment16(), "Collage_6")
                    .commit();
        }
    }
}
