/*
 * Click handler on the 3D snap screen that swaps the editing area to a new PorterShapeFragment10
 * tagged "Collage_10".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.PorterShapeFragment10;

class Collage10Listener implements View.OnClickListener {
    final Screen_Snap3D screen3D;

    Collage10Listener(Screen_Snap3D screen3D) {
        this.screen3D = screen3D;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Activity.getFragmentManager exists only from API 11, so on older devices the click does
        // nothing; replace drops whatever fragment held frameImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen3D.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new PorterShapeFragment10(), "Collage_10")
                    .commit();
        }
    }
}
