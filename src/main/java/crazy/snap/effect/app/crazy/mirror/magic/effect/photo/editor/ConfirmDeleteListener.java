/*
 * Positive-button handler of the delete confirmation. It deletes the file at App.imagePath, tells
 * the media scanner about the change and closes the owning screen.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the screen that owns the dialog.
     */
    final DeleteClickListener parent;

    ConfirmDeleteListener(DeleteClickListener listener) {
        this.parent = listener;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The media broadcast and toast run only once an existing regular file is deleted. The
            // screen closes either way.
            if (new File(App.imagePath).isFile() && new File(App.imagePath).delete()) {
                // Above JELLY_BEAN_MR2 (API 18) only the deleted file is rescanned, while below
                // KITKAT (API 19) all of external storage is remounted for scanning. The two
                // ranges never overlap, so exactly one broadcast goes out.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    this.parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(App.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    this.parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(this.parent.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            this.parent.activity.finish();
            dialog.cancel();
        } catch (Exception e) {
        }
    }
}
