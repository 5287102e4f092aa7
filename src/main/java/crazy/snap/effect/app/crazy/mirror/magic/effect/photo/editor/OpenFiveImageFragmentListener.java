/*
 * Click handler that replaces the fragment in the snap screen's frameImage with a new
 * FiveImageFragment, tagged Collage_2.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.FiveImageFragment;

class OpenFiveImageFragmentListener implements View.OnClickListener {
    final Screen_Snap screen;

    OpenFiveImageFragmentListener(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Only a hint to the VM to collect garbage before the next layout loads its images.
        System.gc();
        Runtime.getRuntime().gc();
        // On API levels below HONEYCOMB the click has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.screen.getFragmentManager().beginTransaction().replace(R.id.frameImage, new FiveImageFragment(), "Collage_2").commit();
        }
    }
}
