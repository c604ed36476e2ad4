package app.launcher;

/** How a sheet's option rows look: the layout they inflate. */
public final class ItemStyle {
    public final int layoutRes;

    public ItemStyle(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
