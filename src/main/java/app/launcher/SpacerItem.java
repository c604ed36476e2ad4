package app.launcher;

/** Empty room between a sheet's rows. */
public final class SpacerItem extends ListItem {
    public static final int VIEW_TYPE = 3;

    public final int id;

    public SpacerItem(int id) {
        // All spacers share view type 3, whatever their id.
        super(VIEW_TYPE);
        this.id = id;
    }
}
