package app.launcher;

/**
 * What a details screen is opened with: the host it shows in, the item and the item's parent, and
 * whether its content is to be refreshed when it next resumes.
 */
public final class FragmentArgs {
    public final FragmentHostDelegate host;
    public final ItemRef itemContext;
    /**
     * False until set.
     */
    public boolean refreshPending;

    public FragmentArgs(FragmentHostDelegate host, IconLoader item, Object parent) {
        this.host = host;
        // The parent may be null.
        this.itemContext = new ItemRef(item, parent);
    }

    /** The item a screen is about, and what holds it (a node, the floating button) or null. */
    public static final class ItemRef {
        public final IconLoader item;
        public final Object parent;

        public ItemRef(IconLoader item, Object parent) {
            this.item = item;
            this.parent = parent;
        }

        public IconLoader getItemInfo() {
            return item;
        }
    }
}
