package app.launcher;

/** Empty room at a list's top as high as the screen's header, so the first row starts below it. */
public final class HeaderSpacer extends ListItem {
    public static final int VIEW_TYPE = 45;

    public final int height;

    public HeaderSpacer(int height) {
        super(VIEW_TYPE);
        this.height = height;
    }

    @Override
    public CharSequence getLabel() {
        // Null: the spacer has no text of its own.
        return null;
    }
}
