/*
 * On click, replaces the 2D snap screen's image area with a fresh GridFragment4 under the tag
 * "ibSnapType_4".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.GridFragment4;

class SnapTypeFourListener implements View.OnClickListener {
    final Screen_Snap screen;

    SnapTypeFourListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // getFragmentManager exists only from API 11, hence the guard; commit queues the
        // transaction to run later on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new GridFragment4(), "ibSnapType_4")
                    .commit();
        }
    }
}
