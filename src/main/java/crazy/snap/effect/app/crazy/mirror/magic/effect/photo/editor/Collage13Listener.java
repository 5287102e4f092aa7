package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.SnapFragment3d12;

/**
 * Shows SnapFragment3d12 under tag "Collage_13"; a new instance per click, so no state carries
 * over.
 */
class Collage13Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage13Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new SnapFragment3d12(), "Collage_13")
                    .commit();
        }
    }
}
