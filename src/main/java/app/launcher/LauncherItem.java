package app.launcher;

/** Something the launcher shows with a label the user may read and rename. */
public abstract class LauncherItem {
    public final String label;

    /**
     * The label as given at creation. A rename is stored in the preferences by LabelEditor, not
     * here.
     */
    public LauncherItem(String label) {
        this.label = label;
    }
}
