/*
 * Accepts files whose name ends in ".png", in any letter case.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {

    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        // Lower-casing first makes "IMG.PNG" pass, while "a.png.jpg" still fails.
        return name.toLowerCase().endsWith(".png");
    }

}
