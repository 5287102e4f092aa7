/*
 * Click handler that swaps the snap screen's frameImage content for a new ShapeFragment8, tagged
 * Collage_8.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.ShapeFragment8;

class OpenShapeFragment8Listener implements View.OnClickListener {
    final Screen_Snap screen;

    OpenShapeFragment8Listener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Asks the VM to free memory before the next layout's images load; the request may be
        // ignored.
        System.gc();
        Runtime.getRuntime().gc();
        // Below HONEYCOMB (API 11) nothing is replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.screen.getFragmentManager().beginTransaction().replace(R.id.frameImage, new ShapeFragment8(), "Collage_8").commit();
        }
    }
}
