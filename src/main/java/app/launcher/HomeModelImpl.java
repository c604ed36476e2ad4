package app.launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class HomeModelImpl implements HomeModel {
    /** Where the home screen is scrolled to; wallpaper scrollers follow it. */
    public final ScrollSourceImpl scrollState = new ScrollSourceImpl();
    /**
     * The scrollers of live home screens. Only weak references, so a destroyed activity's scroller
     * is not kept by this single.
     */
    public final ArrayList<WeakReference<WallpaperScroller>> scrollerRefs = new ArrayList<>();
}
