package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Holds the home screen's list and lays it out: pads it by the window insets the activity hands
 * it, keeps a margin around each tile while the list is a grid, follows drags over it, and
 * listens to the shown apps, showing each as a tile that starts the app when tapped.
 */
public final class WorkspaceController implements DataSourceListener {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final ScrollbarView scrollbar;
    public final ScrollbarHandle scrollbarHandle;
    /** True on a fresh start, false when the activity is recreated from saved state. */
    public final boolean first;
    // Held for the tiles; their types are written with the list's content.
    public final Object itemRepository;
    public final HomeModel homeState;
    public final Object tileFactory;
    public final LayoutMode layoutMode;
    public final ScrollSourceImpl scrollModel;
    public final Object appListModel;
    public final DataSourceImpl dataSource;
    public final AllAppsState allAppsState;
    public final DragState dragState = new DragState();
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

    public WorkspaceController(Activity activity, RecyclerView recyclerView, ScrollbarView scrollbar,
            ScrollbarHandle scrollbarHandle, boolean first, Object itemRepository, HomeModel homeState,
            Object tileFactory, LayoutMode layoutMode, ScrollSourceImpl scrollModel,
            Object appListModel) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.scrollbar = scrollbar;
        this.scrollbarHandle = scrollbarHandle;
        this.first = first;
        this.itemRepository = itemRepository;
        this.homeState = homeState;
        this.tileFactory = tileFactory;
        this.layoutMode = layoutMode;
        this.scrollModel = scrollModel;
        this.appListModel = appListModel;
        KoinScope koin = LauncherUtils.koin(activity);
        LayoutMetrics metrics = (LayoutMetrics) koin.get(
                JvmClassMappingKt.getKotlinClass(LayoutMetrics.class), null, null);
        dataSource = (DataSourceImpl) koin.get(
                JvmClassMappingKt.getKotlinClass(DataSourceImpl.class), null, null);
        allAppsState = new AllAppsState(metrics, scrollModel);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager());
        }
        touchHelper.attach(recyclerView);
        adapter = new WorkspaceAdapter(new TileContext(activity, new ClickContext(activity)), null);
        adapter.setItems(appTiles(dataSource.items));
        recyclerView.setAdapter(adapter);
        dataSource.listeners.add(this);
    }

    /**
     * A tile for each shown app, in the data source's order, with the catalog's label and icon
     * for a package it knows, else as the package manager has the app's activity; an app removed
     * since the list was read is left out.
     */
    private List<AppTileItem> appTiles(List<ComponentName> apps) {
        PackageManager packageManager = activity.getPackageManager();
        UserHandle user = Process.myUserHandle();
        ArrayList<AppTileItem> tiles = new ArrayList<>(apps.size());
        for (ComponentName app : apps) {
            ActivityInfo info;
            try {
                info = packageManager.getActivityInfo(app, 0);
            } catch (PackageManager.NameNotFoundException removed) {
                continue;
            }
            String catalogLabel = AppCatalog.appLabels.get(app.getPackageName());
            Integer catalogIcon = AppCatalog.allCategories.get(app.getPackageName());
            tiles.add(new AppTileItem(app, user,
                    catalogLabel != null ? catalogLabel : info.loadLabel(packageManager),
                    catalogIcon != null ? activity.getDrawable(catalogIcon)
                            : info.loadIcon(packageManager)));
        }
        return tiles;
    }

    /**
     * Pads the list by its insets, start and end following the layout direction, so the first and
     * last tiles can scroll clear of the bars while the list itself runs under them.
     */
    public void applyInsets() {
        recyclerView.setPaddingRelative(startInset, topInset, endInset, bottomInset);
    }

    /** Puts the grid margin around the tiles while there is one, and takes it off otherwise. */
    public void updateDecorations() {
        recyclerView.removeItemDecoration(gridMarginDecoration);
        if (gridMargin > 0) recyclerView.addItemDecoration(gridMarginDecoration);
    }

    @Override
    public void onItemsChanged(DataSourceImpl source) {
        adapter.setItems(appTiles(source.items));
        // The next layout pass places the tiles of the new list.
        recyclerView.requestLayout();
    }

    /** The same margin on every side of each tile, so neighbours are two margins apart. */
    final class GridMarginDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
            outRect.set(gridMargin, gridMargin, gridMargin, gridMargin);
        }
    }
}
