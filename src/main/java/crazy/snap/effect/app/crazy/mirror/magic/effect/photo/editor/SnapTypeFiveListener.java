/*
 * Puts a new GridFragment5 into the 2D snap screen's frameImage container, tagged "ibSnapType_5",
 * on each click.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.GridFragment5;

class SnapTypeFiveListener implements View.OnClickListener {
    final Screen_Snap screen;

    SnapTypeFiveListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Both calls are collection hints the VM may ignore; the swap below runs whether or not
        // memory is reclaimed.
        System.gc();
        Runtime.getRuntime().gc();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new GridFragment5(), "ibSnapType_5")
                    .commit();
        }
    }
}
