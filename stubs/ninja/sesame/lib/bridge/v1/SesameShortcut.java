// Stand-in for the Sesame bridge library's shortcut (a search app's shortcut shared with
// launchers): its id, the app it belongs to and the label it shows.
package ninja.sesame.lib.bridge.v1;

public final class SesameShortcut {
    public final String id;
    public final String packageName;
    public final String displayLabel;

    public SesameShortcut(String id, String packageName, String displayLabel) {
        this.id = id;
        this.packageName = packageName;
        this.displayLabel = displayLabel;
    }
}
