package app.launcher;

/** Hears a list's app rows being picked or unpicked. */
public interface ItemEventHandler {
    /** Returns whether the change applied at once. */
    boolean setSelected(IconLoader loader, boolean selected, ItemStyle targetStyle);
}
