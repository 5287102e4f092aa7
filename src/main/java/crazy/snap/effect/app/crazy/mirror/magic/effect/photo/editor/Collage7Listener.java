/*
 * Swaps the 3D snap screen's frameImage content to a new Snap3dFragment17, tagged "Collage_7", on
 * each click.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Snap3dFragment17;

class Collage7Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage7Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // getFragmentManager needs API 11, hence the guard; commit schedules the swap, so the new
        // fragment is not yet attached when onClick returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Snap3dFragment17(), "Collage_7")
                    .commit();
        }
    }
}
