// Stand-in for the Sesame bridge library's shortcut action: the intent a shortcut opens, as an
// intent URI.
package ninja.sesame.lib.bridge.v1;

public final class ShortcutAction {
    public final String intentUri;

    public ShortcutAction(String intentUri) {
        this.intentUri = intentUri;
    }
}
