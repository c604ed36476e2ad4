package app.launcher;

/** The group an action row belongs to, and whether rows of the group are shown. */
public final class ActionStyle {
    /** The group of rows that have none of their own. */
    public static final ActionStyle DEFAULT = new ActionStyle("default", true);
    public final String name;
    public final boolean visible;

    /**
     * Name and visibility are fixed at creation; DEFAULT is always shown.
     */
    public ActionStyle(String name, boolean visible) {
        this.name = name;
        this.visible = visible;
    }
}
