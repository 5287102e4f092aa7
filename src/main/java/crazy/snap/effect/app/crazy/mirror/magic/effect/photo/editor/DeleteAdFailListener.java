/*
 * Ad listener whose load-failure callback does nothing, so a failed load leaves the screen as it
 * was.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import com.google.android.gms.ads.AdListener;

class DeleteAdFailListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
