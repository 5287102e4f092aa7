/*
 * Click handler that swaps the snap screen's frameImage content for a new Grid9Fragment, tagged
 * ibSnapType_0.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Grid9Fragment;

class OpenGrid9FragmentListener implements View.OnClickListener {
    final Screen_Snap screen;

    OpenGrid9FragmentListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Asks the VM to reclaim memory before the next layout loads images; the VM may ignore the
        // request.
        System.gc();
        Runtime.getRuntime().gc();
        // On API levels below HONEYCOMB the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.screen.getFragmentManager().beginTransaction().replace(R.id.frameImage, new Grid9Fragment(), "ibSnapType_0").commit();
        }
    }
}
