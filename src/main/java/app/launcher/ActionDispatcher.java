/*
 * Runs one of many small actions chosen by an integer type, with each ActionDispatcher pairing
 * that type with a target object fixed at construction. invoke casts both the argument and the
 * target to the types its case expects, then either builds and configures a dialog, computes a
 * value, or writes database changes into a SaveRequest. The two long cases rebuild stored apps,
 * shortcuts and items for a reload mode (5) and sync stored shortcuts for a batch of packages
 * (16). Other cases build the theme color picker (15) or act as small predicates and formatters
 * that return a Boolean, String or NamedUrl. dispatchAll is a separate static entry that requests
 * the home role once per CacheEntry.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;
import android.net.Uri;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ThemeSource;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import np.NPFog;

public class ActionDispatcher implements ActionFunction {
    // Selects which of the grouped actions this instance performs.
    public final int type;
    /**
     * The object the selected case acts on; each case casts it to its own type, so a type paired
     * with the wrong target fails with a ClassCastException on its first invoke.
     */
    public final Object target;

    /**
     * Stores the case number and its target unchanged; nothing is checked, so a mismatch only
     * shows up when invoke runs.
     */
    public ActionDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * A dispatcher that is no function of its own and only sends requests on (it overrides
     * dispatch); it has no kind, so invoking it is the mismatch described above.
     */
    protected ActionDispatcher() {
        // Type -1 matches no numbered case, so calling invoke directly on such an instance reaches
        // the default branch.
        this(-1, null);
    }

    /**
     * The home-role request as LauncherRoleRequestJob sends it for activity (see
     * LauncherCategoryJob.requestHomeRole). The entry is the request's own: taken when the request
     * goes out and then told it started, so one entry asks once. The dispatcher is the receiver the
     * request is sent through; the request needs nothing it holds.
     */
    public static void dispatchAll(ActionDispatcher dispatcher, BaseActivity activity, CacheEntry entry) {
        // A request already sent for this entry returns at once, so repeated calls ask for the
        // role only once.
        if (entry.started) {
            return;
        }
        // The flag is set before the request goes out, so a call that re-enters while the request
        // is running also returns early.
        entry.started = true;
        LauncherCategoryJob.requestHomeRole(activity);
        entry.notifyStart();
    }

    /**
     * Hands request to this function, as the holders of a dispatcher send their requests to it; a
     * dispatcher that sends them elsewhere (a dialog queue) overrides this.
     */
    public void dispatch(Object request) {
        invoke(request);
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unitResult;
        // Shared empty fallback: case 16 uses it when a package's user handle cannot be resolved,
        // and case 17 uses it when the feature is switched off.
        Collection collection = EmptyItems.INSTANCE;
        // Only case 21 reads this, as the answer of its name comparison.
        boolean z = false;
        switch (this.type) {
            case 0:
                List tabsWithoutErrors = (List) obj;
                PurchaseRestorer purchaseRestorer = (PurchaseRestorer) this.target;
                // Restoration itself runs in the RestoreBlock, which is launched on the restorer's
                // own scope with the given tab list.
                CoroutineLauncher.launch(purchaseRestorer.scope, null, new RestoreBlock(purchaseRestorer, tabsWithoutErrors, null), 3);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 1:
                int intValue = ((Integer) obj).intValue();
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.target;
                // Builds "elementName: serialName" for one element index; for example, element 0
                // named "id" with a serial name "kotlin.Int" gives "id: kotlin.Int".
                return pluginGeneratedSerialDescriptor.getElementName(intValue) + ": " + pluginGeneratedSerialDescriptor.getElementDescriptor(intValue).getSerialName();
            case 2:
                DialogHost showDialog = (DialogHost) obj;
                Context context = showDialog.context;
                // Shows the email-required message; the Continue button passes the repository on
                // to the ActionContinuation.
                DialogUtils.setMessage(showDialog, SupportUtils.setTextAndGet(context, R.string.account_please_enter_email, showDialog, R.string.purchase_email_required), 6);
                DialogUtils.setPositiveButton(showDialog, context.getText(R.string.button_continue), null, false, false, new ActionContinuation((LauncherIntentRepository) this.target, null, 10), 30);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 3:
                DialogHost showDialog2 = (DialogHost) obj;
                showDialog2.setTitle(showDialog2.context.getText(R.string.pro_feature_discovered));
                showDialog2.attachBilling((BillingHost) this.target, false);
                // Clears any dismiss handler, so closing this pro-feature dialog runs no callback.
                showDialog2.setOnDismiss(null);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 4:
                // Looks up the model item for the holder's ComponentKey; findItemOrNull can return
                // null when the item is not in the model.
                return ((LauncherModel) ((AppRegistryProvider) this.target)).findItemOrNull((ComponentKey) ((HostHolder) obj).key, true);
            case 5: {
                SaveRequest save = (SaveRequest) obj;
                SyncState syncState = (SyncState) this.target;
                // Reload for the current ReloadMode: stored apps are matched to live launcher
                // activities, updated, and queued in save, followed by shortcuts, items or
                // elements depending on the mode.
                AppDao appDao = syncState.database.appDao();
                ProfileQuery appQuery = (ProfileQuery) syncState.appQuery;
                Iterable activities = (Iterable) appQuery.getActivityList();
                int activityCapacity = CollectionUtil.mapCapacity(IterableSizes.sizeOrDefault(activities, 10));
                // The map capacity is derived from the activity count, or 10 when the count is
                // unknown, and is never smaller than 16.
                int activityMapSize = activityCapacity < 16 ? 16 : activityCapacity;
                LinkedHashMap activityMap = new LinkedHashMap<>(activityMapSize);
                for (Object element : activities) {
                    LauncherActivityInfo activityInfo = (LauncherActivityInfo) element;
                    ComponentName componentName = activityInfo.getComponentName();
                    UserHandle user = activityInfo.getUser();
                    // Keys are (component, user), so the same activity in two profiles gives two
                    // entries.
                    activityMap.put(new ComponentUserKey(componentName, user), element);
                }
                AppEntity[] apps = appDao.getAll();
                LoaderDependencies deps = syncState.deps;
                IconCache iconCache = deps.iconCache;
                DeviceProfile deviceProfile = deps.deviceProfile;
                Context appContext = deps.context;
                UserProfileCache userCache = deps.userCache;
                LabelProcessor depsLabelProcessor = deps.labelProcessor;
                long time = syncState.time;
                // One updater is shared by all apps in this pass, so they all get the same time
                // and rank limits.
                ItemUpdater updater = new ItemUpdater(appContext, userCache, depsLabelProcessor, iconCache,
                        deviceProfile, time);
                int length = apps.length;
                int index = 0;
                ReloadMode mode;
                while (true) {
                    // Mode is read before the exit check so it has a value even when there are no
                    // stored apps; the code after the loop relies on it.
                    mode = syncState.mode;
                    if (index >= length) {
                        break;
                    }
                    AppEntity app = apps[index];
                    String packageName = app.packageName;
                    UserHandle handle = syncState.userProfiles.getUserHandle(app.userSerial);
                    String className = app.className;
                    LauncherActivityInfo activityInfo = (LauncherActivityInfo) activityMap.get(
                            new ComponentUserKey(packageName, className, handle));
                    // Stored apps with no matching live activity are left unchanged but are still
                    // queued for saving below.
                    if (activityInfo != null) {
                        int ordinal = mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Ordinal 2 replaces the whole stored entity with one freshly
                                // created from the activity and its cached package data.
                                apps[index] = updater.createApp(activityInfo,
                                        PackageLookup.find(syncState.packageCache, app.packageName), app, true);
                            } else {
                                // Ordinal 1 only empties the stored icon bytes, leaving the rest
                                // of the row as it was.
                                app.iconData = new byte[0];
                            }
                        } else {
                            updater.updateLabel(activityInfo, app);
                            // Ordinal 0 refreshes the label, and a rank at or above the updater's
                            // limit falls back to the default rank.
                            if (app.rank >= updater.rankLimit) {
                                app.rank = updater.defaultRank;
                            }
                        }
                    }
                    index++;
                }
                // Every stored app is queued, whether it was changed, replaced or left untouched.
                for (AppEntity app : apps) {
                    save.addApp(app);
                }
                ReloadMode allLabels = ReloadMode.ALL_LABELS;
                ReloadMode allIcons = ReloadMode.ALL_ICONS;
                LabelProcessor labelProcessor = syncState.labelProcessor;
                // Shortcuts are reprocessed only for the two full reload modes; for other modes,
                // the work after the app loop skips straight to the item and element checks.
                if (mode == allLabels || mode == allIcons) {
                    ArrayList shortcuts = syncState.database.shortcutDao().getAll();
                    syncState.shortcutState.update();
                    Map currentShortcuts;
                    // Live shortcuts are queried only when the shortcuts flag is on and the query
                    // spans several profiles; otherwise the map stays empty, so every stored
                    // shortcut is treated as having no live match.
                    if (FeatureFlags.SHORTCUTS && appQuery.isMultiProfile()) {
                        ArrayList handles = appQuery.userManager.getUserProfiles();
                        Iterable shortcutInfos;
                        // With a single profile handle, only that handle is queried; with several,
                        // the per-handle results are concatenated into one list.
                        if (handles.size() == 1) {
                            UserHandle handle = (UserHandle) ListHelpers.first(handles);
                            shortcutInfos = ProfileQuery.queryItems(appQuery, appQuery.items, null, handle, null, 24);
                        } else {
                            ArrayList allInfos = new ArrayList<>();
                            for (UserHandle handle : (ArrayList<UserHandle>) handles) {
                                IterableHelpers.addAll(allInfos,
                                        ProfileQuery.queryItems(appQuery, appQuery.items, null, handle, null, 24));
                            }
                            shortcutInfos = allInfos;
                        }
                        int shortcutCapacity = CollectionUtil.mapCapacity(IterableSizes.sizeOrDefault(shortcutInfos, 10));
                        int shortcutMapSize = shortcutCapacity < 16 ? 16 : shortcutCapacity;
                        currentShortcuts = new LinkedHashMap<>(shortcutMapSize);
                        for (Object element : shortcutInfos) {
                            AppInfo shortcutInfo = (AppInfo) element;
                            String packageName = shortcutInfo.getPackageName();
                            long userSerial = shortcutInfo.getInstallTime();
                            String shortcutId = shortcutInfo.getCategory();
                            // The key is built from the same three values (install-time serial,
                            // package and category id) that the lookup below reads from each
                            // stored shortcut, so the two must stay in step for any lookup to hit.
                            currentShortcuts.put(new ShortcutKey(userSerial, packageName, shortcutId), element);
                        }
                    } else {
                        currentShortcuts = EmptyItemMap.INSTANCE;
                    }
                    for (ShortcutEntity shortcut : (ArrayList<ShortcutEntity>) shortcuts) {
                        String packageName = shortcut.packageName;
                        long userSerial = shortcut.userSerial;
                        String shortcutId = shortcut.shortcutId;
                        AppInfo current = (AppInfo) currentShortcuts.get(new ShortcutKey(userSerial, packageName,
                                shortcutId));
                        boolean defaultKind = shortcut.kind == 0;
                        // A default-kind shortcut that no longer has a live counterpart gets
                        // lastUpdated reset to 0.
                        if (defaultKind && current == null) {
                            shortcut.lastUpdated = 0L;
                        }
                        int ordinal = mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Only ordinals 0 and 1 are handled for shortcuts; any other mode
                                // reaching this point throws.
                                throw new SwitchCaseException(mode);
                            }
                            // Ordinal 1 empties both the icon bytes and the badge bytes, just as
                            // the app loop empties app icons.
                            shortcut.iconData = new byte[0];
                            shortcut.badgeData = new byte[0];
                        } else {
                            if (current != null) {
                                if (!defaultKind) {
                                    // A live match for a shortcut that is not of default kind
                                    // breaks an expected rule and stops the whole reload with an
                                    // exception.
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Flag 0x80 marks a label the user has customized.
                                if ((shortcut.flags & 0x80) == 128) {
                                    // With the flag set, only originalLabel follows the system
                                    // label, so the user's own label is kept.
                                    shortcut.originalLabel = current.getShortLabel();
                                } else {
                                    shortcut.label = current.getShortLabel();
                                }
                                CharSequence longLabel = current.getLongLabel();
                                String longLabelText;
                                if (longLabel != null) {
                                    longLabelText = longLabel.toString();
                                } else {
                                    longLabelText = null;
                                }
                                // The long label is stored only when it differs from the short
                                // label; otherwise the previous value is left in place.
                                if (!ObjectsUtil.equal(current.getShortLabel(), longLabelText)) {
                                    shortcut.longLabel = longLabelText;
                                }
                            }
                            String label = shortcut.label;
                            // Search and sort keys are recomputed from the label even when no live
                            // match was found; a processor of any other class would fail on this
                            // cast.
                            DefaultLabelProcessor processor = (DefaultLabelProcessor) labelProcessor;
                            shortcut.searchLabel = processor.normalize(label);
                            shortcut.sortKey = processor.sortKey(label);
                        }
                        save.addShortcut(shortcut);
                    }
                }
                if (mode == allLabels) {
                    // ALL_LABELS also rewrites every model item, converting each to an entity
                    // before its search and sort keys are recomputed.
                    ArrayList items = ((LauncherModel) syncState.model).getItems();
                    int itemCount = IterableSizes.sizeOrDefault(items, 10);
                    ArrayList entities = new ArrayList<>(itemCount);
                    for (ModelItem item : (ArrayList<ModelItem>) items) {
                        entities.add(item.toEntity());
                    }
                    for (ItemEntity entity : (ArrayList<ItemEntity>) entities) {
                        String label = entity.label;
                        DefaultLabelProcessor processor = (DefaultLabelProcessor) labelProcessor;
                        entity.searchLabel = processor.normalize(label);
                        entity.sortKey = processor.sortKey(label);
                        save.addItem(entity);
                    }
                }
                if (mode == allIcons) {
                    // For ALL_ICONS, one element is created through save.elements for each of
                    // these 18 fixed ids and added to the save.
                    for (Number number : (List<Number>) CollectionHelpers.listOf(new Integer[]{1,
                            2, 3, 4, 6, 7, 16, 17, 30, 31, 32, 33, 25, 20, 24, 21, 90, 18})) {
                        int elementId = number.intValue();
                        save.addElement(save.elements.create(elementId));
                    }
                }
                unitResult = UnitResult.UNIT;
                return unitResult;
            }
            case 6:
                ((BackgroundTintView) this.target).setShowTint(((Boolean) obj).booleanValue());
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 7:
                DialogHost showDialog3 = (DialogHost) obj;
                DialogUtils.setIcon(showDialog3, R.drawable.ic_ip_act_shield, 6);
                Context context2 = showDialog3.context;
                // The first resource string is passed in as the format argument of the title
                // string.
                String string = context2.getString(NPFog.d(2143884194));
                showDialog3.setTitle(context2.getString(NPFog.d(2143885249), string));
                DialogUtils.setMessage(showDialog3, context2.getText(R.string.web_suggestions_data_usage_disclaimer), 6);
                // The OK button hands the consent listener to a CancelClickListener; Cancel only
                // gets a label.
                DialogUtils.setPositiveButton(showDialog3, context2.getText(R.string.button_okay), null, true, false, new CancelClickListener((ConsentListener) this.target, null, 10), 26);
                DialogUtils.setNegativeButton(showDialog3, context2.getText(R.string.button_cancel), null, 6);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 8:
                DialogHost showDialog4 = (DialogHost) obj;
                Context context3 = showDialog4.context;
                showDialog4.setTitle(context3.getText(R.string.error_unknown));
                String message = ((SecretCommandException) this.target).getMessage();
                // An exception without a message falls back to the generic unknown-error text.
                if (message == null) {
                    message = context3.getString(R.string.error_unknown);
                }
                DialogUtils.setMessage(showDialog4, message, 6);
                DialogUtils.setPositiveButton(showDialog4, context3.getText(R.string.button_okay), null, false, false, null, 62);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 9:
                DialogHost showDialog5 = (DialogHost) obj;
                showDialog5.setTitle(showDialog5.context.getText(R.string.dialog_app_link_title));
                // The link action wraps the target listener, so it is run when the shown link is
                // used.
                DialogUtils.showLink(showDialog5, null, null, "https://launcher.example/app-link/test", 0, 0, null, null, new LinkAction(4, (AppLinkListener) this.target), null, 1531);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 10:
                DialogHost showDialog6 = (DialogHost) obj;
                Context context4 = showDialog6.context;
                showDialog6.setTitle(context4.getText(R.string.error_unknown));
                // The ErrorInfo message is inserted as the format argument of the resource string.
                DialogUtils.setMessage(showDialog6, context4.getString(NPFog.d(2143884313), ((ErrorInfo) this.target).message), 6);
                DialogUtils.setPositiveButton(showDialog6, context4.getText(R.string.button_okay), null, false, false, null, 62);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 11:
                Iterable iterable = (Iterable) obj;
                PromptResultEvent promptResultEvent = (PromptResultEvent) this.target;
                // Once a result is handled, later deliveries are ignored.
                if (!promptResultEvent.handled) {
                    PromptState promptState = (PromptState) promptResultEvent.receiver;
                    promptState.items = PromptState.copyOf(iterable);
                    if (!promptState.loaded) {
                        promptState.loaded = true;
                    }
                    // While the gate is closed, handled stays false, so each later delivery copies
                    // the items again until the gate opens.
                    if (promptResultEvent.gate.open) {
                        promptResultEvent.handled = true;
                        promptState.choice = PromptChoice.POSITIVE;
                        // Records a positive choice and launches the delayed action on the event's
                        // scope.
                        CoroutineLauncher.launch(promptResultEvent.scope, null, new DelayedSuspendAction(promptResultEvent, null), 3);
                    }
                }
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 12:
                int intValue2 = ((Integer) obj).intValue();
                IndexedNames indexedNames = (IndexedNames) this.target;
                // The array version of case 1: the index must be valid for both arrays or the
                // lookup throws an ArrayIndexOutOfBoundsException.
                return indexedNames.names[intValue2] + ": " + indexedNames.items[intValue2].getSerialName();
            case 13:
                DialogHost showDialog7 = (DialogHost) obj;
                Context context5 = showDialog7.context;
                showDialog7.setTitle(context5.getText(R.string.error_unknown));
                DialogUtils.setMessage(showDialog7, (CharSequence) this.target, 6);
                DialogUtils.setPositiveButton(showDialog7, context5.getText(R.string.button_okay), null, false, false, null, 62);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 14:
                // Calls the wrapped function with the context and wraps its single result in an
                // immutable one-item list.
                return Collections.singletonList(((ActionFunction) this.target).invoke((Context) obj));
            case 15: {
                // Builds the theme color picker from two lists: colors from the wallpaper and
                // system (arrayList2) and a fixed palette (arrayList3).
                DialogBuilder showDialog8 = (DialogBuilder) obj;
                Context context6 = showDialog8.context;
                showDialog8.setTitle(context6.getText(R.string.pref_theme_color));
                showDialog8.key = "themeColor";
                showDialog8.fullWidth = true;
                FilterHelper filterHelper = (FilterHelper) this.target;
                ThemeProvider themeProvider = (ThemeProvider) filterHelper.themeSource;
                // Any candidate equal to the color in use is left out of the first list, so it is
                // not offered twice.
                int currentColor = ThemeColors.currentColor(context6, ((ThemeSource) themeProvider).getPalette());
                WallpaperColorPalette palette = ((ThemeSource) themeProvider).getPalette();
                ArrayList arrayList2 = new ArrayList();
                int primaryColor = palette.primary;
                if (primaryColor != currentColor) {
                    arrayList2.add(new ColorOption("Wallpaper color 1", primaryColor));
                }
                Integer num2 = palette.secondary;
                if (num2 != null && num2.intValue() != currentColor) {
                    int intValue4 = num2.intValue();
                    arrayList2.add(new ColorOption("Wallpaper color 2", intValue4));
                }
                Integer num3 = palette.tertiary;
                if (num3 != null && num3.intValue() != currentColor) {
                    int intValue5 = num3.intValue();
                    arrayList2.add(new ColorOption("Wallpaper color 3", intValue5));
                }
                if (FeatureFlags.MATERIAL_YOU) {
                    int primary = MaterialYou.primary(context6);
                    int tertiary = SystemColors.tertiary(context6);
                    int secondary = SystemColors.secondary(context6);
                    if (primary != currentColor) {
                        arrayList2.add(new ColorOption("Material You color 1", primary));
                    }
                    if (secondary != currentColor) {
                        arrayList2.add(new ColorOption("Material You color 2", secondary));
                    }
                    if (tertiary != currentColor) {
                        HctColor fromArgb = TimeUtils.fromArgb(primary);
                        HctColor fromArgb2 = TimeUtils.fromArgb(tertiary);
                        double abs = Math.abs(fromArgb.hue - fromArgb2.hue);
                        // Skip the third color when its hue is too close to the first one.
                        if (!(Math.min(360.0d - abs, abs) / 180.0d <= 0.063d)) {
                            arrayList2.add(new ColorOption("Material You color 3", tertiary));
                        }
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                // The fixed palette starts with gray, followed by one entry per named hue below.
                arrayList3.add(new ColorOption("Gray", new HctColor(0.83d, 0.0d, 0.0d).toInt()));
                HueEntry[] hueEntryArr = {new HueEntry(29.0d, "Red"), new HueEntry(63.0d, "Orange"), new HueEntry(102.0d, "Yellow"), new HueEntry(131.0d, "Green"), new HueEntry(181.0d, "Turquoise"), new HueEntry(240.0d, "Blue"), new HueEntry(273.0d, "Indigo"), new HueEntry(321.0d, "Purple")};
                float[] fArr = new float[3];
                // Each hue is converted to HSL, its saturation and lightness are forced to 0.75
                // and 0.64, and the result is converted back with its original hue, so all eight
                // colors share one intensity.
                for (int i = 0; i < 8; i++) {
                    HueEntry hueEntry = hueEntryArr[i];
                    double d = hueEntry.hue;
                    ColorConverter.hctToHsl(new HctColor(0.6d, 0.1d, d).toInt(), fArr);
                    fArr[1] = 0.75f;
                    fArr[2] = 0.64f;
                    int withHue = HctColor.copy(TimeUtils.fromArgb(ColorConverter.hslToArgb(fArr)), 0.0d, 0.0d, d, 3).toInt();
                    String str = hueEntry.name;
                    arrayList3.add(new ColorOption(str, withHue));
                }
                IntHolder intRef = new IntHolder(1);
                // A stored override of 0 means no color was chosen, and the check below is
                // skipped.
                intRef.value = ((SharedPreferences) filterHelper.prefs).getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                if (intRef.value != 0) {
                    // Keep a previously chosen color selectable when it is no longer offered.
                    boolean known = false;
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        if (((ColorOption) it3.next()).color == intRef.value) {
                            known = true;
                            break;
                        }
                    }
                    if (!known) {
                        Iterator it4 = arrayList3.iterator();
                        while (it4.hasNext()) {
                            if (((ColorOption) it4.next()).color == intRef.value) {
                                known = true;
                                break;
                            }
                        }
                    }
                    if (!known) {
                        // A chosen color found in neither list is appended to the first list, so
                        // the grid can still show it as selected.
                        arrayList2.add(new ColorOption("Previous wallpaper color", intRef.value));
                    }
                }
                // The grid callback gets both lists, the color in use, and the mutable holder of
                // the override, so it can track a new choice.
                showDialog8.setContentView(R.layout.content_view_theme_color_grid, new ColorGridCallback(new LinkedHashMap(), new ArrayList(), arrayList2, arrayList3, currentColor, intRef, showDialog8, filterHelper));
                unitResult = UnitResult.UNIT;
                return unitResult;
            }
            case 16: {
                // Brings the stored shortcuts of each package in the batch in line with the
                // shortcuts the system currently reports, queuing the changes in save2.
                SaveRequest save2 = (SaveRequest) obj;
                LogChannel log = LoopingInputStream.LOG;
                PackageBatch packageBatch = (PackageBatch) this.target;
                Set packages = (Set) packageBatch.packages;
                ShortcutDao shortcutDao = (ShortcutDao) packageBatch.db;
                log.log("updatingShortcuts of packages: " + packages);
                UserProfileCache userProfileCache = (UserProfileCache) packageBatch.profiles;
                ProfileFilter profileFilter = userProfileCache.getProfileFilter();
                for (PackageEntry packageEntry : (Set<PackageEntry>) packageBatch.packages) {
                    long j = packageEntry.serial;
                    UserHandle userHandle = userProfileCache.getUserHandle(j);
                    Collection storedShortcuts;
                    try {
                        storedShortcuts = shortcutDao.queryShortcuts(packageEntry.packageName, j);
                    } catch (SQLException e) {
                        StartupLatency.reportError(e);
                        storedShortcuts = null;
                    }
                    if (storedShortcuts == null) {
                        continue;
                    }
                    ShortcutQueryBase shortcutQueryBase = (ShortcutQueryBase) packageBatch.queryBase;
                    Collection currentShortcuts;
                    if (userHandle != null) {
                        ProfileQuery profileQuery = (ProfileQuery) shortcutQueryBase;
                        String packageName = packageEntry.packageName;
                        currentShortcuts = ProfileQuery.queryItems(profileQuery, profileQuery.items, packageName, userHandle, null, 24);
                    } else {
                        // If the profile serial has no user handle, the package is treated as
                        // having no live shortcuts.
                        currentShortcuts = collection;
                    }
                    // An empty live list is trusted only for a multi-profile query on a profile
                    // that is not excluded; otherwise the package is skipped, so no stored
                    // shortcut gets queued for removal.
                    if (currentShortcuts.isEmpty() && (!((ProfileQuery) shortcutQueryBase).isMultiProfile()
                            || profileFilter.isExcluded(userHandle))) {
                        // This skips only this package; later packages are still processed.
                        continue;
                    }
                    // A mutable copy of the live shortcuts: matched entries are removed from it,
                    // and what remains is treated as new.
                    ArrayList arrayList5 = new ArrayList<>(currentShortcuts);
                    Iterator it5 = storedShortcuts.iterator();
                    ShortcutBuilder builder;
                    while (true) {
                        boolean hasNext = it5.hasNext();
                        // The builder is read before the exit check so it has a value for the
                        // new-shortcut step even when nothing is stored.
                        builder = (ShortcutBuilder) packageBatch.builder;
                        if (!hasNext) {
                            break;
                        }
                        AppInfo appInfo = (AppInfo) it5.next();
                        int matchIndex = -1;
                        int i2 = 0;
                        for (Object next2 : arrayList5) {
                            int i4 = i2 + 1;
                            // The counter can only go negative after an int overflow.
                            if (i2 < 0) {
                                CollectionHelpers.throwIndexOverflow();
                                throw null;
                            }
                            AppInfo current = (AppInfo) next2;
                            if (ObjectsUtil.equal(appInfo.getCategory(), current.getCategory())) {
                                // A same-id match is rebuilt when its update time or visibility
                                // changed, or when the batch forces it.
                                if (appInfo.getLastUpdateTime() != current.getLastUpdateTime()
                                        || appInfo.isVisible() != current.isVisible()
                                        || packageBatch.force) {
                                    try {
                                        String packageName = appInfo.getPackageName();
                                        String shortcutId = appInfo.getCategory();
                                        ShortcutEntity oldEntity = shortcutDao.findShortcut(appInfo.getInstallTime(),
                                                packageName, shortcutId);
                                        if (oldEntity != null) {
                                            ShortcutEntity newEntity = ShortcutBuilder.createEntity(builder, current, 8);
                                            // The new entity takes over state from the old
                                            // database row before it is queued.
                                            builder.copyState(oldEntity, newEntity);
                                            save2.addShortcut(newEntity);
                                        } else {
                                            StartupLatency.reportError(new IllegalStateException("oldShortcutEntity is null"));
                                        }
                                    } catch (SQLException e) {
                                        StartupLatency.reportError(e);
                                    }
                                }
                                // The scan does not stop at a match, so with duplicate ids the
                                // last matching index is the one recorded.
                                matchIndex = i2;
                            }
                            i2 = i4;
                        }
                        if (matchIndex >= 0) {
                            // Removing the matched entry stops it from being added again as new.
                            arrayList5.remove(matchIndex);
                        } else {
                            try {
                                String packageName = appInfo.getPackageName();
                                String shortcutId = appInfo.getCategory();
                                Integer queryId = shortcutDao.queryId(appInfo.getInstallTime(), packageName, shortcutId);
                                if (queryId != null) {
                                    // A stored shortcut with no live match has its database id
                                    // queued as a ComponentKey; no key is queued if its id is not
                                    // found.
                                    save2.addKey(new ComponentKey(queryId.intValue(), 2));
                                }
                            } catch (SQLException e2) {
                                StartupLatency.reportError(e2);
                            }
                        }
                    }
                    if (!arrayList5.isEmpty()) {
                        LoopingInputStream.LOG.log("added: %s", arrayList5);
                        for (AppInfo app : (ArrayList<AppInfo>) arrayList5) {
                            try {
                                // Each remaining live shortcut is created as a new entity; a
                                // failure for one is reported and the rest still go on.
                                save2.addShortcut(ShortcutBuilder.createEntity(builder, app, 12));
                            } catch (Exception e3) {
                                StartupLatency.reportError(e3);
                            }
                        }
                    }
                }
                unitResult = UnitResult.UNIT;
                return unitResult;
            }
            case 17: {
                DialogBuilder showDialog9 = (DialogBuilder) obj;
                ContentSettings contentSettings = (ContentSettings) this.target;
                boolean z3 = ((DeviceStateProvider) contentSettings.deviceState).getState().enabled;
                // While the feature is off, no apps are listed and the count shows as 0.
                Collection selectedApps = z3 ? contentSettings.selectedApps : collection;
                int size = selectedApps.size();
                Context context7 = showDialog9.context;
                String quantityString = context7.getResources().getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size));
                boolean empty = selectedApps.isEmpty();
                // With apps selected, the description reads "count: names" joined to the
                // explanation text; with none, only the count is shown.
                String description = ComponentAccess.concatText(context7, R.string.concatenation_dot, 0, 0,
                        !empty
                        ? ComponentAccess.concatText(context7, R.string.concatenation_colon, 0, 0, quantityString,
                        JoinUtil.joinToString((Iterable) selectedApps, 4, null, new StepDispatcher(8)), 6)
                        : quantityString, context7.getText(R.string.select_leisure_apps_description), 6);
                showDialog9.checkable = true;
                showDialog9.fullWidth = true;
                showDialog9.setTitle(context7.getText(R.string.usage_breaker));
                DialogSections.setVideoPreview(showDialog9, Uris.parse("https://videos.launcher.example/usage_breaker_preview.mpd"), contentSettings.previewUri);
                showDialog9.setDescription(context7.getText(R.string.usage_breaker_description), "https://help.launcher.example/article/181-usage-breaker");
                DialogSections.addCheckOption(showDialog9, new Object(), context7.getText(R.string.select_leisure_apps), description, showDialog9.getIcon(R.drawable.ic_ip_act_check_circle), new SelectAppsAction(z3, contentSettings, 1), false, 976);
                // Passes whether a fallback exists as the third argument of the toggle.
                boolean z4 = contentSettings.fallback != null;
                ToggleListener toggleListener = new ToggleListener(contentSettings, null, 1);
                showDialog9.setToggle(contentSettings.deviceState, contentSettings.toggleKey, z4, null, toggleListener);
                unitResult = UnitResult.UNIT;
                return unitResult;
            }
            case 18:
                DialogHost showDialog10 = (DialogHost) obj;
                showDialog10.setTitle(showDialog10.context.getText(R.string.analytics_request_data));
                // The analytics request cannot be cancelled, so it closes only through its own
                // content.
                showDialog10.options.cancelable = false;
                showDialog10.setContent(new ReviewClickListener((PreferenceStore) this.target, null, 5));
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 19:
                // Opens the system date settings, launched from the clicked view through the
                // target's launcher.
                DelayHelper.launchSettings(new Intent("android.settings.DATE_SETTINGS"), ((ActivityHolder) this.target).launcher, (View) obj);
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 20:
                DialogHost showDialog11 = (DialogHost) obj;
                Companion companion = WallpaperCollectionActivity.Companion;
                Context context8 = showDialog11.context;
                showDialog11.setTitle(context8.getText(R.string.error_no_network_v2));
                DialogUtils.setIcon(showDialog11, R.drawable.ic_ip_act_no_internet_connection, 6);
                DialogUtils.setPositiveButton(showDialog11, MessageUtils.showTextAndGet(context8, R.string.error_no_network_description, showDialog11, 6, R.string.button_okay), null, false, false, null, 62);
                // Cancelling the no-network dialog runs the target through a NamedUrlAction.
                showDialog11.setOnCancel(new NamedUrlAction(6, (Invokable) this.target));
                unitResult = UnitResult.UNIT;
                return unitResult;
            case 21:
                // True when there is no target or when the names differ ignoring case; for
                // example, "Maps" against a target named "maps" gives false.
                String name = (String) obj;
                NamedUrl namedUrl = (NamedUrl) this.target;
                if (namedUrl != null) {
                    // Locale.ROOT keeps the lower-casing the same on every device locale.
                    Locale locale = Locale.ROOT;
                    if (!name.toLowerCase(locale).equals(namedUrl.name.toLowerCase(locale))) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 22:
                String name2 = (String) obj;
                UrlFormat urlFormat = (UrlFormat) this.target;
                // The normalized name is percent-encoded, so spaces and reserved characters do not
                // break the URL, and then becomes the one format argument.
                Object[] formatArgs = Arrays.copyOf(new Object[]{Uri.encode(Urls.normalize(name2).toString())}, 1);
                String formatUrl = String.format(urlFormat.pattern, formatArgs);
                return new NamedUrl(name2, formatUrl);
            case 23:
                // True when the widget provider's package matches the target item's package.
                return Boolean.valueOf(ObjectsUtil.equal(((AppWidgetProviderInfo) obj).provider.getPackageName(), ((ItemState) this.target).packageName));
            default:
                // Compares the referent with the token; a cleared reference yields null here.
                return Boolean.valueOf(ObjectsUtil.equal(((WeakReference) obj).get(), (Token) this.target));
        }
    }
}
