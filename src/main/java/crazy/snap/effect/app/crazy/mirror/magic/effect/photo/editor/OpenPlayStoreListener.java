/*
 * Click handler on the share screen that opens App.playStoreUrl in any app that handles it, and
 * shows a toast when no app can.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenPlayStoreListener implements View.OnClickListener {
    final Screen_Share activity;

    OpenPlayStoreListener(Screen_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(App.playStoreUrl));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
