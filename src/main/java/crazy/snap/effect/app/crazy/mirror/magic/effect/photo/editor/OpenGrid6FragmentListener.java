/*
 * Click handler that puts a new Grid6Fragment, tagged ibSnapType_1, into the snap screen's
 * frameImage in place of the current one.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.Grid6Fragment;

class OpenGrid6FragmentListener implements View.OnClickListener {
    final Screen_Snap screen;

    OpenGrid6FragmentListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Requests garbage collection before the new layout's images load; the VM may ignore the
        // request.
        System.gc();
        Runtime.getRuntime().gc();
        // Below HONEYCOMB (API 11) nothing is replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.screen.getFragmentManager().beginTransaction().replace(R.id.frameImage, new Grid6Fragment(), "ibSnapType_1").commit();
        }
    }
}
