package app.launcher;

/** How the weather timeline is shown: the layout of each of its points. */
public final class TileListConfig {
    /**
     * A layout resource inflated for each point; it must hold the ids that EntryHolder looks up.
     */
    public final int itemLayout;

    public TileListConfig(int itemLayout) {
        this.itemLayout = itemLayout;
    }
}
