package app.launcher;

/** Shows a shortcut's icon before it is applied, at iconSize pixels. */
public final class ShortcutPreviewHost {
    /**
     * In pixels, as ImageView's maximum width and height take them.
     */
    public final int iconSize;

    public ShortcutPreviewHost(int iconSize) {
        this.iconSize = iconSize;
    }
}
