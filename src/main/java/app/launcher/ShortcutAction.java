package app.launcher;

/** What a shortcut does when tapped: its kind of action and the object it acts on. */
public final class ShortcutAction {
    public final int kind;
    public final Object target;

    public ShortcutAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
