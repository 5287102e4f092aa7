// Stand-in for the listener of the yuku.ambilwarna colour-picker dialog library, which no registry here
// serves: a(dialog) reports a cancel, a(dialog, color) the colour the user chose.
package yuku.ambilwarna;

public interface i {

    /**
     * The dialog was cancelled; no colour was chosen.
     */
    void a(a dialog);

    /**
     * The user pressed OK with the given colour (opaque ARGB).
     */
    void a(a dialog, int color);
}
