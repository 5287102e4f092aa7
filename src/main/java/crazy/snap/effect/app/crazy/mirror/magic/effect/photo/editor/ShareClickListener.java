/*
 * Click handler on the share screen that sends the image at App.imagePath to WhatsApp as a content
 * URI from the app's FileProvider. It shows a retry toast when any step fails.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareClickListener implements View.OnClickListener {

    final Screen_Share activity;

    ShareClickListener(Screen_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            String filePath = App.imagePath;
            File file = new File(filePath);
            String imagePath = file.getAbsolutePath();
            // The authority is the package name plus ".fileprovider" and must match a provider the
            // app declares; a file outside that provider's configured paths makes getUriForFile
            // throw.
            Uri photoURI = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("image/*");
            if (imagePath != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                // setPackage limits the send to WhatsApp, so if it is not installed startActivity
                // throws and the catch below shows the toast.
                shareIntent.setPackage("com.whatsapp");
                // Before Android N (API 24) a caption with the app name and its store page address
                // is added; from N on only the image is sent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, " Created By : " + activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                }
                this.activity.startActivity(shareIntent);
                return;
            }
            return;
        } catch (Exception e) {
            Toast toast = Toast.makeText(activity, "Please try again...", Toast.LENGTH_LONG);
            // Centers the toast, shifted by half of its default offsets.
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
        }
    }
}
