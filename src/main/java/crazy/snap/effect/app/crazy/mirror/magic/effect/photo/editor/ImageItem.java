/*
 * Holds a title and a file path for one grid entry. Both are set once in the constructor and have
 * no setters.
 */
package crazy.snap.effect.app.crazy.mirror.magic.effect.photo.editor;

public class ImageItem {
    private String title;

    private String path;

    public ImageItem(String title, String path) {
        this.title = title;
        this.path = path;

    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

}
