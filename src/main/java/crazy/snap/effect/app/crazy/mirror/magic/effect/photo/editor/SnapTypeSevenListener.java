/*
 * Shows a new GridFragment7 in the 2D snap screen's frameImage, tagged "ibSnapType_7", when its
 * button is clicked.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.GridFragment7;

class SnapTypeSevenListener implements View.OnClickListener {
    final Screen_Snap screen;

    SnapTypeSevenListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Older devices skip the swap entirely; each click builds a fresh instance, so the
        // previous layout's state is discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new GridFragment7(), "ibSnapType_7")
                    .commit();
        }
    }
}
