package app.launcher;

/** The header of a group of apps: the category's name and the catalog's icon for it (0: none). */
public final class InsetsController {
    public final String title;
    public final int iconRes;

    public InsetsController(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object other) {
        // Title and icon together decide equality; a null title throws here and in hashCode.
        return other instanceof InsetsController && ((InsetsController) other).title.equals(title)
                && ((InsetsController) other).iconRes == iconRes;
    }

    @Override
    public int hashCode() {
        // Title hash 100 with icon 5 gives 3105.
        return title.hashCode() * 31 + iconRes;
    }
}
