/*
 * Click handler that swaps the snap screen's frameImage content for a new SnapFragmentRound,
 * tagged ibSnapType_9.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.SnapFragmentRound;

class OpenSnapFragmentRoundListener implements View.OnClickListener {
    final Screen_Snap screen;

    OpenSnapFragmentRoundListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Asks the VM to reclaim memory before the new layout's images load; the VM may ignore the
        // request.
        System.gc();
        Runtime.getRuntime().gc();
        // On API levels below HONEYCOMB the click has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.screen.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapFragmentRound(), "ibSnapType_9").commit();
        }
    }
}
