/*
 * Swaps the 2D snap screen's image frame to a new GridFragment6 under the tag "ibSnapType_6" on
 * each click.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.GridFragment6;

class SnapTypeSixListener implements View.OnClickListener {
    final Screen_Snap screen;

    SnapTypeSixListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // Below API 11 the click does nothing; replace clears any fragment already in frameImage
        // before this one is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new GridFragment6(), "ibSnapType_6")
                    .commit();
        }
    }
}
