package app.launcher;

/**
 * What the home screen's list needs from the container. The item repository, tile factory and
 * app list model belong to the list's content and are held untyped until it is written.
 */
public final class WorkspaceDependencies {
    /**
     * Typed Object: whoever reads these must cast them to what they hold.
     */
    public final Object itemRepository;
    public final HomeModel homeState;
    public final Object tileFactory;
    public final LayoutMode layoutMode;
    /** The home screen's scroll, which the all-apps progress follows. */
    public final ScrollSourceImpl scrollModel;
    public final Object appListModel;

    /**
     * Fixed once built; changing one value takes a new instance.
     */
    public WorkspaceDependencies(Object itemRepository, HomeModel homeState, Object tileFactory,
            LayoutMode layoutMode, ScrollSourceImpl scrollModel, Object appListModel) {
        this.itemRepository = itemRepository;
        this.homeState = homeState;
        this.tileFactory = tileFactory;
        this.layoutMode = layoutMode;
        this.scrollModel = scrollModel;
        this.appListModel = appListModel;
    }
}
