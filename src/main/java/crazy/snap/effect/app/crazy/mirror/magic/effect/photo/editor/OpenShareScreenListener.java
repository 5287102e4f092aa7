/*
 * Click handler on the delete screen that opens the share screen in mode 1 and then notifies the
 * delete screen through onShareScreenStarted.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.view.View;

class OpenShareScreenListener implements View.OnClickListener {
    final Screen_Share_Delete_Image activity;

    OpenShareScreenListener(Screen_Share_Delete_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Assigned before the intent is sent, so the value is already set when the share
            // screen starts.
            App.mode = 1;
            Intent intent = new Intent(this.activity, Screen_Share.class);
            this.activity.startActivity(intent);
            this.activity.onShareScreenStarted();
        } catch (Exception e) {
        }
    }
}
