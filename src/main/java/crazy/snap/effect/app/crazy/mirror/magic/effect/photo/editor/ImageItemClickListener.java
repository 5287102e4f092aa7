/*
 * Opens the share-or-delete screen for the saved image that was tapped.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final Screen_View_Creation creation;

    ImageItemClickListener(Screen_View_Creation creation) {
        this.creation = creation;
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        Intent intent = new Intent(creation, Screen_Share_Delete_Image.class);

        // The path is published both in the static App.imagePath and as the "imgPath" extra. The
        // position indexes savedItems directly, so that list must be in the same order as the
        // grid.
        App.imagePath = creation.savedItems.get(position).getPath();

        intent.putExtra("imgPath", creation.savedItems.get(position).getPath());
        creation.startActivity(intent);
    }

}
