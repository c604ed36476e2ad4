package app.launcher;

/** Empty room at a list's top, as high as the inset of the bars over it. */
public final class InsetItem extends ListItem {
    /**
     * Handed to ListItem as this row's view type.
     */
    public static final int VIEW_TYPE = 47;

    public final int height;

    public InsetItem(int height) {
        super(VIEW_TYPE);
        this.height = height;
    }
}
