package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A picker shown in steps: the scope its loads run in, where wallpapers come from and the step it is at. */
public final class ItemsHolder {
    /** The step a picker is at, counted from 0. */
    public static final class Steps {
        /**
         * Starts at 0, the first step; nothing here bounds it.
         */
        public int value;
    }

    public final CoroutineScope scope;
    public final shared.WallpaperRepository repository;
    /**
     * Each holder has its own step counter.
     */
    public final Steps steps = new Steps();

    public ItemsHolder(CoroutineScope scope, shared.WallpaperRepository repository) {
        this.scope = scope;
        this.repository = repository;
    }
}
