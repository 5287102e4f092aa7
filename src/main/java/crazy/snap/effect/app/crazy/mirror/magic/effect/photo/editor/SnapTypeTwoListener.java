/*
 * Replaces the 2D snap screen's image area with a new Grid8Fragment under the tag "ibSnapType_2"
 * when clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Grid8Fragment;

class SnapTypeTwoListener implements View.OnClickListener {
    final Screen_Snap screen;

    SnapTypeTwoListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Below API 11 nothing changes; a new instance each time means no earlier layout state
        // carries into the new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Grid8Fragment(), "ibSnapType_2")
                    .commit();
        }
    }
}
