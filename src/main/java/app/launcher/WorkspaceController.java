package app.launcher;

import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.widget.WidgetCreationException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Holds the home screen's list and lays it out: pads it by the window insets the activity hands
 * it, keeps a margin around each tile while the list is a grid, follows drags over it, and
 * listens to the shown apps, showing each as a tile that starts the app when tapped, below the
 * active media sessions and the widgets placed on the home screen. It takes the look settings
 * (scrollbar, labels, icon size) on creation and whenever the theme tells of a change.
 */
public final class WorkspaceController implements DataSourceListener, ThemeListener {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final LayoutMode layoutMode;
    public final DataSourceImpl dataSource;
    public final AllAppsState allAppsState;
    public final DragState dragState = new DragState();
    /**
     * The helper writes the drag state this controller reads through dragState.
     */
    public final ItemDragHelper touchHelper = new ItemDragHelper(dragState);
    // Space the status bar, navigation bar and cutouts take at each edge, in pixels.
    public int topInset;
    public int bottomInset;
    public int startInset;
    public int endInset;
    /** Whether the list was last laid out as a grid; the activity recomputes gridMargin when it flips. */
    public boolean useGridMargin;
    public int gridMargin;
    private final GridMarginDecoration gridMarginDecoration = new GridMarginDecoration();
    /** Makes the list's tiles; taps on them start apps from this activity. */
    public final WorkspaceAdapter adapter;
    /** The installed apps, sorted, with their labels and icons. */
    public final LauncherModel model;
    /** What the search bar's query finds. */
    public final ResultsModel searchResults;
    /** The scrollbar's handle, which the hide scrollbar setting takes away. */
    public final ScrollbarHandle scrollbarHandle;
    /** The theme and the icon sizes, which tell this list when a look setting changed. */
    public final dralalio.launcher.theming.ThemeSource theme;
    public final IconSizesImpl iconSizes;
    /**
     * Kept in a field so removeLookListeners removes the very object it added. A new method
     * reference would be another object.
     */
    private final Runnable sizeListener = this::onThemeChanged;
    // The labels switch tells no one when it flips, so the list hears its preference.
    private final android.content.SharedPreferences.OnSharedPreferenceChangeListener labelsListener =
            (prefs, key) -> {
                // Other keys in these preferences don't rebuild the list from here.
                if (KEY_HIDE_LABELS.equals(key)) onThemeChanged();
            };
    /** The active media sessions' rows, shown before the apps. */
    public final HomeMediaRows mediaRows;

    public WorkspaceController(Activity activity, RecyclerView recyclerView, ScrollbarView scrollbar,
            ScrollbarHandle scrollbarHandle, boolean first, Object itemRepository, HomeModel homeState,
            Object tileFactory, LayoutMode layoutMode, ScrollSourceImpl scrollModel,
            Object appListModel) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.layoutMode = layoutMode;
        this.scrollbarHandle = scrollbarHandle;
        KoinScope koin = LauncherUtils.koin(activity);
        LayoutMetrics metrics = (LayoutMetrics) koin.get(
                JvmClassMappingKt.getKotlinClass(LayoutMetrics.class), null, null);
        dataSource = (DataSourceImpl) koin.get(
                JvmClassMappingKt.getKotlinClass(DataSourceImpl.class), null, null);
        allAppsState = new AllAppsState(metrics, scrollModel);
        // A layout manager already set is kept; a plain vertical list otherwise.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        touchHelper.attach(recyclerView);
        // null callbacks: tiles made for this list get no TileCallbacks.
        adapter = new WorkspaceAdapter(new TileContext(activity, new ClickContext(activity),
                new LongClickContext(activity)), null);
        // The model observes the apps model from its creation on, which is before the activity
        // observes it for the data source; so the model has reloaded when the data source tells
        // this list of a change.
        model = (LauncherModel) koin.get(JvmClassMappingKt.getKotlinClass(LauncherModel.class), null, null);
        searchResults = (ResultsModel) koin.get(JvmClassMappingKt.getKotlinClass(ResultsModel.class), null, null);
        mediaRows = new HomeMediaRows(activity, adapter);
        // Filled before the first rows() call, so the media rows show from the first layout.
        mediaRows.update();
        // Rows are set before the adapter, so the first layout already has them.
        adapter.setItems(rows());
        recyclerView.setAdapter(adapter);
        // The app tiles' badge counts and the media rows follow the notifications while the list
        // is on screen.
        NotificationBadges.observe(recyclerView, () -> {
            // A true from update rebuilds the rows; otherwise the same rows are only rebound for
            // new badges.
            if (mediaRows.update()) onItemsChanged(dataSource);
            else adapter.notifyDataSetChanged();
        });
        // From here on, every data source change rebuilds the rows through onItemsChanged.
        dataSource.listeners.add(this);
        // While a query finds something, the list shows what it found instead of the apps.
        searchResults.results.observe(activity, value -> onItemsChanged(dataSource));
        theme = (dralalio.launcher.theming.ThemeSource) koin.get(
                JvmClassMappingKt.getKotlinClass(dralalio.launcher.theming.ThemeSource.class), null, null);
        // Looked up under the IconSizes type and cast to the implementation for its listeners and
        // preferences.
        iconSizes = (IconSizesImpl) koin.get(JvmClassMappingKt.getKotlinClass(IconSizes.class), null, null);
        // Every listener added here is removed in removeLookListeners, and the two lists must stay
        // in step.
        theme.listeners.items.add(this);
        iconSizes.listeners.add(sizeListener);
        iconSizes.preferences.registerOnSharedPreferenceChangeListener(labelsListener);
        // Applies the settings once now; the listeners tell only of later changes.
        onThemeChanged();
    }

    /**
     * Takes the look settings: the scrollbar's handle shows unless hidden, and the tiles are bound
     * again with the labels and icon size they set, and the text colour on the wallpaper the theme
     * gives.
     */
    @Override
    public void onThemeChanged() {
        android.content.SharedPreferences prefs = iconSizes.preferences;
        // Shown unless the preference is set; unset counts as false.
        scrollbarHandle.setVisibility(prefs.getBoolean(ToggleCallback.KEY_HIDE_SCROLLBAR, false) ? View.GONE : View.VISIBLE);
        adapter.hideLabels = prefs.getBoolean(KEY_HIDE_LABELS, false);
        // The adapter ignores 0 or less and keeps the layout's size.
        adapter.iconSize = iconSizes.scaledSize();
        adapter.textColor = ColorResolver2.resolve(theme.themedContext(), dralalio.launcher.R.attr.onWallpaperColor, null, 6);
        // Rebinds every tile so the new settings show at once.
        adapter.notifyDataSetChanged();
    }

    /** Stops hearing the look settings, as the activity goes. */
    public void removeLookListeners() {
        theme.listeners.items.remove(this);
        iconSizes.listeners.remove(sizeListener);
        iconSizes.preferences.unregisterOnSharedPreferenceChangeListener(labelsListener);
    }

    public static final String KEY_HIDE_LABELS = "dralalio.launcher.key.HIDE_DESKTOP_LABELS";

    /**
     * The search's rows while a query has found any, the media sessions, the widgets and the apps
     * otherwise.
     */
    @SuppressWarnings("unchecked")
    private List<? extends BaseItem> rows() {
        // While a query finds anything, its rows replace the whole list: no media, widgets or
        // apps.
        List<BaseItem> found = searchResults.current();
        if (found.isEmpty()) {
            // Order on screen: media sessions, then widgets, then apps.
            ArrayList<BaseItem> rows = new ArrayList<>((List<BaseItem>) mediaRows.items);
            rows.addAll(widgetTiles());
            rows.addAll(appTiles());
            return rows;
        }
        ArrayList<ListItem> rows = new ArrayList<>(found.size());
        for (BaseItem item : found) {
            // Only ListItem results are shown, since the adapter reads their view type.
            if (item instanceof ListItem) rows.add((ListItem) item);
        }
        return rows;
    }

    /**
     * A tile for each app the model shows (hidden and disabled ones left out), in the model's
     * order, with the label and icon the model gives it.
     */
    private List<AppTileItem> appTiles() {
        List<AppState> shown = ShownItems.of(model);
        ArrayList<AppTileItem> tiles = new ArrayList<>(shown.size());
        for (AppState item : shown) {
            // Shown entries that aren't AppItemInfo get no tile.
            if (!(item instanceof AppItemInfo)) continue;
            AppItemInfo app = (AppItemInfo) item;
            // The icon is loaded on this thread, for each app, on every rebuild.
            tiles.add(new AppTileItem(app.component, app.itemInfo.user, app.getLabel(), icon(app), app));
        }
        return tiles;
    }

    /** A row for each widget the model holds, with its view, made when first shown. */
    private ArrayList<ListItem> widgetTiles() {
        WidgetFactoryImpl factory = (WidgetFactoryImpl) LauncherUtils.koin(activity).get(
                JvmClassMappingKt.getKotlinClass(AppWidgetFactory.class), null, null);
        ArrayList<ListItem> rows = new ArrayList<>();
        for (Object item : model.copyWidgets()) {
            AppItem widget = (AppItem) item;
            try {
                // A view is made only once and kept in factory.views. Later rebuilds reuse it, so
                // WidgetTileItem.bind moves it between tiles.
                if (factory.views.get(widget.appWidgetId) == null) factory.create(widget.appWidgetId);
            } catch (WidgetCreationException e) {
                // Its app went away since the model was loaded.
                continue;
            }
            // A widget whose creation threw is left out of this list only; the model still holds
            // it.
            rows.add(new WidgetTileItem(widget, factory.views.get(widget.appWidgetId)));
        }
        return rows;
    }

    /** The app's icon as its IconLoader loads it (the current icon pack's, else its own). */
    private Drawable icon(AppItemInfo app) {
        IconComponent icons = (IconComponent) LauncherUtils.koin(activity).get(
                JvmClassMappingKt.getKotlinClass(IconComponent.class), null, null);
        try {
            return icons.loadIcon(app, activity);
        } catch (InterruptedException e) {
            // Catching cleared the interrupt flag; it is set again so callers still see it, and
            // the app's own icon is shown instead.
            Thread.currentThread().interrupt();
            return app.getIcon(0);
        }
    }

    /**
     * Pads the list by its insets, start and end following the layout direction, so the first and
     * last tiles can scroll clear of the bars while the list itself runs under them.
     */
    public void applyInsets() {
        // Relative padding: in a right-to-left layout startInset pads the right edge.
        recyclerView.setPaddingRelative(startInset, topInset, endInset, bottomInset);
    }

    /** Puts the grid margin around the tiles while there is one, and takes it off otherwise. */
    public void updateDecorations() {
        // Removed first: added twice, the decoration would be summed, giving 2 × gridMargin per
        // side.
        recyclerView.removeItemDecoration(gridMarginDecoration);
        if (gridMargin > 0) recyclerView.addItemDecoration(gridMarginDecoration);
    }

    @Override
    public void onItemsChanged(DataSourceImpl source) {
        // rows() reads the search results, media rows, widgets and model again on each call.
        adapter.setItems(rows());
        // The next layout pass places the tiles of the new list.
        recyclerView.requestLayout();
    }

    /** The same margin on every side of each tile, so neighbours are two margins apart. */
    final class GridMarginDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // gridMargin 8 puts 16 px between neighbours and 8 px at the list's edges.
            outRect.set(gridMargin, gridMargin, gridMargin, gridMargin);
        }
    }
}
