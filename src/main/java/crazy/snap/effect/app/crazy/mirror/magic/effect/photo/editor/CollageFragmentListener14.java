/*
 * On the 2D snap screen, a click replaces the frameImage content with a new ThreeImageFragment
 * tagged "Collage_14".
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.os.Build;
import android.view.View;

import com.views.grid.ThreeImageFragment;

class CollageFragmentListener14 implements View.OnClickListener {
    final Screen_Snap screen;

    CollageFragmentListener14(Screen_Snap screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        System.gc();
        Runtime.getRuntime().gc();
        // The framework fragment manager only exists from API 11, so older devices skip the swap;
        // each click builds a fresh fragment, dropping the previous layout's state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            screen.getFragmentManager().beginTransaction()
                    .replace(R.id.frameImage, new ThreeImageFragment(), "Collage_14")
                    .commit();
        }
    }
}
