/*
 * Swaps the 3D snap screen's frameImage area to a fresh SnapFragment3d13, registered under the tag
 * "Collage_12", on each click.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.SnapFragment3d13;

class Collage12Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage12Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Below API 11 the framework fragment manager is missing, so the transaction is skipped;
        // commit only queues it, to run later on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new SnapFragment3d13(), "Collage_12")
                    .commit();
        }
    }
}
