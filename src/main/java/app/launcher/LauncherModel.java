/*
 * Keeps the launcher's item model in memory: an array of slot items addressed by id, a list of app
 * entries built by the item factory, and a list of widgets, all filled from a ModelData by
 * loadFromModel during construction. Lookups by ItemKey branch on the key's type to the slot
 * array, the widget list, the app list (with a database fallback off the main thread) or the
 * workspace loader, and can drop disabled items. Most public methods are synchronized on the model
 * instance; findItem is not, and the synchronized wrappers call it while holding that monitor.
 * getAllSorted caches its merged, sorted list until clearSortCache sets the cache back to null.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LauncherModel implements OnboardingListener, AppRegistryProvider {

    public static final LauncherModelCompanion Companion = new LauncherModelCompanion();

    public final GridConfig gridConfig;
    public final ItemFactory itemFactory;
    public final IconProvider iconProvider;
    public final WorkspaceLoader workspaceLoader;
    public final ActionHelper prefsReader;
    public final EventDispatcher itemBinder;
    public final Database database;
    public final SharedPreferences preferences;
    public final UserProfileCache layoutStore;
    public final Object lock;
    public final ItemCache itemCache;
    /**
     * Slots indexed by componentKey.id; sized maxIndex + 1 at load and grown by storeItem, and any
     * slot may be null.
     */
    public AppItemInfo[] itemsByIndex;
    public ArrayList apps;
    public ArrayList widgets;
    /**
     * Null means getAllSorted must rebuild; otherwise it is the list last returned.
     */
    public ArrayList sortedCache;
    /**
     * Comparator for putWidget's binary search, which assumes the widgets list is already in this
     * order.
     */
    public final FileOrderComparator listCache;
    public final ChangeTracker changeTracker;

    /**
     * Stores the collaborators and creates the caches, then builds the slots and lists through
     * loadFromModel.
     */
    public LauncherModel(
            ModelData data,
            GridConfig gridConfig,
            ItemFactory itemFactory,
            IconProvider iconProvider,
            WorkspaceLoader workspaceLoader,
            ActionHelper prefsReader,
            EventDispatcher itemBinder,
            Database database,
            SharedPreferences preferences,
            UserProfileCache layoutStore,
            LauncherConfig config
    ) {
        this.gridConfig = gridConfig;
        this.itemFactory = itemFactory;
        this.iconProvider = iconProvider;
        this.workspaceLoader = workspaceLoader;
        this.prefsReader = prefsReader;
        this.itemBinder = itemBinder;
        this.database = database;
        this.preferences = preferences;
        this.layoutStore = layoutStore;
        this.lock = new Object();
        this.itemCache = new ItemCache(CachePolicy.DEFAULT, 30);
        this.listCache = new FileOrderComparator(18);
        this.changeTracker = new ChangeTracker();
        // Runs last because loadFromModel reads gridConfig, prefsReader, itemBinder, itemFactory
        // and iconProvider, which must be assigned first.
        loadFromModel(data);
    }

    public final void loadFromModel(ModelData data) {
        // Length maxIndex + 1 lets the highest index fit; for example maxIndex 4 gives slots 0 to
        // 4, so every entry.index must fall in that range.
        this.itemsByIndex = new AppItemInfo[data.maxIndex + 1];
        int channelItemCount = 0;
        ModelEntry[] entries = data.entries;
        for (int i = 0; i < entries.length; i++) {
            ModelEntry entry = entries[i];
            AppItemInfo[] slots = this.itemsByIndex;
            slots[entry.index] = new AppItemInfo(entry, gridConfig.cols, gridConfig.rows);
            // entries flagged 0x10 and none of 0x300 count towards the channel total
            if ((entry.flags & 16) == 16 && (entry.flags & 768) == 0) {
                channelItemCount += entry.index;
            }
        }
        Long multiplier = prefsReader.getLong("channel_multiplier");
        // A missing preference falls back to 1, and the long is narrowed to int; for example a
        // total of 3 with multiplier 2 dispatches six CHANNEL_VERSION events, and a total of 0
        // dispatches none.
        int j = channelItemCount * (multiplier != null ? (int) multiplier.longValue() : 1);
        for (int i3 = 0; i3 < j; i3++) {
            itemBinder.dispatch(
                    OnboardingType.CHANNEL_VERSION,
                    this
            );
        }
        // Each AppModel becomes one item through the factory, in data order; a new list replaces
        // the field, so lists copied out earlier keep their old contents.
        ArrayList appModels = data.apps;
        ArrayList dest = new ArrayList<>();
        Iterator<AppModel> it = appModels.iterator();
        while (it.hasNext()) {
            Object value = itemFactory.create(it.next());
            dest.add(value);
        }
        this.apps = dest;
        ArrayList wModels = data.widgets;
        ArrayList dest2 = new ArrayList<>();
        Iterator<WidgetModel> it2 = wModels.iterator();
        while (it2.hasNext()) {
            WidgetModel wInfo = it2.next();
            // Widgets are added in data order; putWidget's binary search relies on this list being
            // in listCache order.
            dest2.add(new AppItem(wInfo, iconProvider.source));
        }
        this.widgets = dest2;
    }

    /**
     * Types 0, 1, 2 and 6 are handled and any other type yields null; with visibleOnly set, an
     * item whose isEnabled is false is also returned as null.
     */
    public final AppState findItem(ItemKey key, boolean visibleOnly) {
        AppState t;
        Object obj;
        AppState item = null;
        int componentKeyInt = key.id;
        switch (key.type) {
            case 0: {
                AppItemInfo[] slots = this.itemsByIndex;
                // An id at or beyond the array length means no such slot rather than an exception.
                if (componentKeyInt >= slots.length) {
                    t = null;
                } else {
                    t = slots[componentKeyInt];
                }
                break;
            }
            case 1: {
                Iterator it = widgets.iterator();
                obj = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    // The first widget with a matching id wins, so duplicates after it are never
                    // found.
                    if (((AppItem) next).componentKey.id == componentKeyInt) {
                        obj = next;
                        break;
                    }
                }
                t = (AppItem) obj;
                break;
            }
            case 2: {
                Iterator it = apps.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        if (((ActionState) obj).componentKey.id != componentKeyInt) {
                            continue;
                        } else {
                            break;
                        }
                    }
                }
                t = (ActionState) obj;
                // Only when no in-memory app matches does the lookup fall back to the stored row.
                if (t == null) {
                    Looper looper = Looper.getMainLooper();
                    // the database is never queried from the main thread
                    if (ObjectsUtil.equals(Looper.myLooper(), looper)) {
                        t = null;
                    } else {
                        ItemRecord record;
                        // A SQLException is reported and then treated as not found, so the caller
                        // just sees null.
                        try {
                            record = database.getItemDao().findById(componentKeyInt);
                        } catch (SQLException e) {
                            ErrorReporter.report(e);
                            record = null;
                        }
                        if (record != null) {
                            t = itemFactory.createFromRecord(record);
                        } else {
                            t = null;
                        }
                    }
                }
                break;
            }
            case 6:
                // Id 0 stands for no item here and is never passed to the workspace loader.
                if (componentKeyInt != 0) {
                    t = workspaceLoader.loadItem(componentKeyInt);
                } else {
                    t = null;
                }
                break;
            default:
                t = null;
        }
        if (t != null) {
            if (visibleOnly) {
                if (t.isEnabled()) {
                    item = t;
                }
            } else {
                item = t;
            }
        }
        return item;
    }

    /**
     * Same slot lookup as type 0 in findItem, done under the model's monitor.
     */
    public final synchronized AppItemInfo getItemAt(int slotPosition, boolean visibleOnly) {
        AppItemInfo item;
        AppItemInfo[] slots = this.itemsByIndex;
        if (slotPosition >= slots.length) {
            item = null;
        } else {
            item = slots[slotPosition];
        }
        return item != null && (!visibleOnly || item.isEnabled()) ? item : null;
    }

    public final synchronized AppState findItemOrNull(ItemKey key, boolean visibleOnly) {
        return findItem(key, visibleOnly);
    }

    /**
     * An app's item by its component and profile; a key of a stored row (no component) is looked
     * up by its type and id as findItem does.
     */
    public final synchronized AppState findItemOrNull(ComponentKey key, boolean visibleOnly) {
        if (key.componentName == null) {
            return findItem(new ItemKey(key.id, key.type), visibleOnly);
        }
        // Linear scan in slot order; the first item with an equal component and an equal user
        // handle wins, and an item with no userKey matches only a key whose user is null.
        for (AppItemInfo item : itemsByIndex) {
            if (item != null && key.componentName.equals(item.component)
                    && java.util.Objects.equals(key.user, item.userKey != null ? item.userKey.handle : null)) {
                return !visibleOnly || item.isEnabled() ? item : null;
            }
        }
        return null;
    }

    /** The model's items that are stored as item rows. */
    public final synchronized ArrayList getItems() {
        ArrayList result = new ArrayList();
        for (Object item : apps) {
            if (item instanceof ModelItem) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns the model's current instance for the same key, or the argument itself when the model
     * has none; disabled items are still returned because visibleOnly is false.
     */
    public final AppState resolveItem(AppState self) {
        AppState s = findItemOrNull(self.componentKey, false);
        return s != null ? s : self;
    }

    /**
     * Keys that resolve to nothing, or to a disabled item when visibleOnly is set, are dropped,
     * and the order of the rest is kept.
     */
    public final synchronized ArrayList resolveAll(ArrayList entries, boolean visibleOnly) {
        ArrayList result = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            AppState state = findItem((ItemKey) it.next(), visibleOnly);
            if (state != null) {
                result.add(state);
            }
        }
        return result;
    }

    /**
     * Entries go in as slots, then widgets, then database rows; a later put with an equal key
     * replaces the value but keeps the key's first position in the LinkedHashMap.
     */
    public final synchronized LinkedHashMap snapshotAll() {
        LinkedHashMap<ItemKey, AppState> mutableMap = new LinkedHashMap<>();
        AppItemInfo[] slots = itemsByIndex;
        int length = slots.length;
        for (int i = 0; i < length; i++) {
            AppState item = slots[i];
            if (item != null) {
                ItemKey key = item.componentKey;
                mutableMap.put(key, item);
            }
        }
        Iterator iterator2 = widgets.iterator();
        while (iterator2.hasNext()) {
            AppState item2 = (AppItem) iterator2.next();
            ItemKey key2 = item2.componentKey;
            mutableMap.put(key2, item2);
        }
        for (ItemRecord record : (ArrayList<ItemRecord>) database.getItemDao().getAll()) {
            AppState item4 = itemFactory.createFromRecord(record);
            ItemKey key3 = item4.componentKey;
            mutableMap.put(key3, item4);
        }
        return mutableMap;
    }

    public final synchronized void removeApp(int componentKeyInt) {
        ListUtils.removeAllMatching(apps, new ItemPredicate(componentKeyInt, 6), true);
    }

    public final synchronized void putWidget(AppItem appItem) {
        // A non-negative result is the index of an equal widget, which is replaced in place.
        int i = SortedLists.binarySearch(widgets, appItem, listCache);
        if (i >= 0) {
            widgets.set(i, appItem);
        } else {
            // a negative result encodes the insertion point as -(point + 1)
            int insertionPoint = i < 0 ? i + 1 : i;
            // Example: a search result of -3 gives -2 after adding one, so the widget is inserted
            // at index 2.
            int index = -insertionPoint;
            widgets.add(index, appItem);
        }
    }

    public final synchronized void removeWidget(int componentKeyInt) {
        ListUtils.removeAllMatching(widgets, new ItemPredicate(componentKeyInt, 7), true);
    }

    /**
     * Keeps enabled slot items whose userKey.id differs from UserConstants.ownerId; each non-null
     * enabled item must have a userKey.
     */
    public final synchronized ArrayList getVisibleItems() {
        AppItemInfo[] slots = itemsByIndex;
        ArrayList list = new ArrayList();
        int length = slots.length;
        for (int i = 0; i < length; i++) {
            AppItemInfo item = slots[i];
            if (item != null && item.isEnabled()
                    && !ObjectsUtil.equals(item.userKey.id, UserConstants.ownerId)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Matches slot items whose itemInfo equals the given one by ObjectsUtil.equals, in slot order.
     */
    public final synchronized ArrayList findByType(ItemState item) {
        ArrayList match = new ArrayList(4);
        AppItemInfo[] slots = itemsByIndex;
        int length = slots.length;
        for (int i = 0; i < length; i++) {
            AppState item2 = slots[i];
            if (item2 == null) continue;
            if (!ObjectsUtil.equals(item2.itemInfo, item)) continue;
            match.add(item2);
        }
        return match;
    }

    public final Object loadAsync(ContinuationHandle continuation) {
        TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        return CoroutineRunner.runWithContext(IoScheduler.SHARED, new LoadTask(this, null), continuation);
    }

    /**
     * The cached list itself is returned, so callers share it and changes made to the model after
     * it is built appear only after clearSortCache.
     */
    public final synchronized List getAllSorted() {
        ArrayList result = sortedCache;
        if (result != null) {
            return result;
        }
        ArrayList visibleItems = getVisibleItems();
        // Slot items come first, then only those app entries whose isVisible is true; the monitor
        // is re-entrant, so these synchronized calls work while it is held.
        ArrayList actions = copyApps();
        ArrayList temp = new ArrayList(visibleItems.size() + actions.size());
        temp.addAll(visibleItems);
        Iterator iterator2 = actions.iterator();
        while (iterator2.hasNext()) {
            Object item2 = iterator2.next();
            if (!((ActionState) item2).isVisible()) continue;
            temp.add(item2);
        }

        // The preference defaults to true, so SMART_ORDER is used unless it is explicitly turned
        // off.
        boolean smartSort = preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true);
        Collections.sort(temp, smartSort ? AppState.SMART_ORDER : AppState.NAME_ORDER);
        sortedCache = temp;
        return temp;
    }

    public final Object runQuery(int queryType, QueryOptions options, QueryContinuation continuation) {
        return new ItemQueryRunner(this).run(queryType, options, continuation);
    }

    public final synchronized ArrayList copyApps() {
        return new ArrayList(apps);
    }

    public final synchronized ArrayList copyWidgets() {
        return new ArrayList(widgets);
    }

    /**
     * A position beyond the array is ignored.
     */
    public final synchronized void clearSlot(int slotPosition) {
        AppItemInfo[] slots = itemsByIndex;
        if (slotPosition < slots.length) {
            slots[slotPosition] = null;
        }
    }

    /**
     * Replaces whatever the slot held; when the id is out of range the array grows to id + 11, for
     * example length 5 and id 7 give length 18, so nearby ids fit without another copy.
     */
    public final synchronized void storeItem(AppItemInfo item) {
        int idx = item.componentKey.id;
        AppItemInfo[] slots = this.itemsByIndex;
        if (idx >= slots.length) {
            this.itemsByIndex = Arrays.copyOf(slots, idx + 11);
        }
        AppItemInfo[] grown = this.itemsByIndex;
        grown[idx] = item;
    }

    public final synchronized void clearSortCache() {
        this.sortedCache = null;
    }

    @Override
    public final Prompt createPrompt(OnboardingType onboardingType, FilterHelper self) {
        // For up to the first 30 slots, appends the label's hash, the absolute package-name hash
        // and the absolute user-key hash as decimal text, then hands that string to PromptBuilder
        // along with the given helper.
        StringBuilder sb = new StringBuilder();
        AppItemInfo[] slots = itemsByIndex;
        List visibleApps = (List<AppItemInfo>) CollectionUtils.takeFirst(ArrayUtils.asList(slots), 30);
        Iterator iterator = visibleApps.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            AppItemInfo app = (AppItemInfo) item;
            sb.append(app.label.hashCode());
            sb.append(Math.abs(app.itemInfo.packageName.hashCode()));
            sb.append(Math.abs(app.userKey.hashCode()));
        }
        PromptMapper mapper = new PromptMapper(26);
        return PromptBuilder.build((PromptBuilder) self.promptBuilder, self, 0, sb, 0, 0, mapper, 234);
    }

    @Override
    public final boolean isPromptEnabled(OnboardingType onboardingType) {
        return true;
    }

}
