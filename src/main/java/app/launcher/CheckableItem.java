package app.launcher;

/** A row the user can check, in a list whose selection works by its style. */
public interface CheckableItem {
    /**
     * The style decides how checking this row affects the others in the list.
     */
    ItemStyle getStyle();

    boolean getChecked();

    void setChecked(boolean checked);

    int getFlags();
}
