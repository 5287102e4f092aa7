/*
 * Click handler that replaces the snap screen's frameImage fragment with a new ShapeFragment4,
 * tagged Collage_4.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.ShapeFragment4;

class OpenShapeFragment4Listener implements View.OnClickListener {
    final Screen_Snap screen;

    OpenShapeFragment4Listener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Hints the VM to free memory before the next layout loads its images; the VM may ignore
        // the request.
        System.gc();
        Runtime.getRuntime().gc();
        // Below HONEYCOMB (API 11) the click has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.screen.getFragmentManager().beginTransaction().replace(R.id.frameImage, new ShapeFragment4(), "Collage_4").commit();
        }
    }
}
