/*
 * On the 2D snap screen, a click shows a fresh Grid8Fragment2 in frameImage under the tag
 * "ibSnapType_8".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Grid8Fragment2;

class SnapTypeEightListener implements View.OnClickListener {
    final Screen_Snap screen;

    SnapTypeEightListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Below API 11 nothing is swapped; replace removes whatever layout fragment frameImage
        // held before adding this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Grid8Fragment2(), "ibSnapType_8")
                    .commit();
        }
    }
}
