package app.launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Starts on the home screen with no event. The screen is set before the event, so an event's
 * observers already see the new screen.
 */
public final class HomeModelImpl implements HomeModel {
    /** Where the home screen is scrolled to; wallpaper scrollers follow it. */
    public final ScrollSourceImpl scrollState = new ScrollSourceImpl();
    /**
     * The scrollers of live home screens. Only weak references, so a destroyed activity's scroller
     * is not kept by this single.
     */
    public final ArrayList<WeakReference<WallpaperScroller>> scrollerRefs = new ArrayList<>();
    public final ObservableValue screen = new ObservableValue(Screen.HOME);
    public final ObservableValue screenEvents = new ObservableValue(null);
    public Object allAppsTarget;

    @Override
    public Screen currentScreen() {
        return (Screen) screen.current();
    }

    @Override
    public ObservableValue getScreen() {
        return screen;
    }

    @Override
    public ObservableValue getScreenEvents() {
        return screenEvents;
    }

    @Override
    public Object getAllAppsTarget() {
        return allAppsTarget;
    }

    @Override
    public void openSearch() {
        moveTo(Screen.SEARCH, 0, null);
    }

    @Override
    public void openAllApps(Object target) {
        // Stored even when the app list is shown already, where moveTo sends no event.
        allAppsTarget = target;
        moveTo(Screen.ALL, 0, null);
    }

    @Override
    public void openDrawer(boolean fromTop) {
        openAllApps(fromTop ? null : allAppsTarget);
    }

    @Override
    public void openFavorite(Object workspace, int favorite) {
        // The event is sent even when home is shown already: the request is the favorite.
        moveTo(Screen.HOME, favorite, workspace);
    }

    @Override
    public void showHome() {
        moveTo(Screen.HOME, 0, null);
    }

    private void moveTo(Screen next, int favorite, Object workspace) {
        Screen previous = currentScreen();
        // showHome() on the home screen does nothing, but openFavorite(w, 2) there sends a HOME to
        // HOME event asking for favorite 2.
        if (previous == next && favorite == 0) return;
        screen.setValue(next);
        screenEvents.setValue(new ScreenEvent(previous, next, favorite, workspace));
    }
}
