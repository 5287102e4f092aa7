/*
 * On click, the 2D snap screen's frameImage shows a fresh Grid7Fragment tagged "ibSnapType_3".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Grid7Fragment;

class SnapTypeThreeListener implements View.OnClickListener {
    final Screen_Snap screen;

    SnapTypeThreeListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // The version guard keeps getFragmentManager, which needs API 11, off older devices;
        // commit defers the swap until the main thread runs it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new Grid7Fragment(), "ibSnapType_3")
                    .commit();
        }
    }
}
