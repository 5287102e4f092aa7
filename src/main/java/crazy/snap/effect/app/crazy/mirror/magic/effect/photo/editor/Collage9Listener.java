package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.PorterShapeFragment12;

/**
 * Shows PorterShapeFragment12 in frameImage under tag "Collage_9"; the GC requests are hints the VM may
 * ignore.
 */
class Collage9Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage9Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new PorterShapeFragment12(), "Collage_9")
                    .commit();
        }
    }
}
