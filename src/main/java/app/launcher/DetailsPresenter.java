package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.parameter.ParametersHolderKt;

/** Works the details screen of one item: the item and what its actions use. */
public final class DetailsPresenter {
    public final IconLoader item;
    public final AppWidgetFactory widgetFactory;
    public final DefaultErrorHandler errorHandler;
    /** What holds the item (a node, the floating button), or null. */
    public final Object parent;
    public final BaseDetailsFragment fragment;
    public final DetailsCallbacks callbacks;
    public final ExpandListFunction expandFn;
    public final ActionItemFactory actionItemFactory;
    public final ClickContext clickContext;
    /** The pro screen's button text and description, made when the entry is first shown. */
    public final Object proScreenHolder;
    /** The one entry the floating button's actions fold into. */
    public final Object fabActionHolder;
    /** Where the screen's colours come from (a ThemeSource); null for an item shown on its own. */
    public final Object themeSource;

    /**
     * Sets only the item, widget factory and error handler. The row builders and onDetailsClick
     * read the fields left null, so they need the full constructor.
     */
    public DetailsPresenter(IconLoader item, AppWidgetFactory widgetFactory, DefaultErrorHandler errorHandler) {
        this.item = item;
        this.widgetFactory = widgetFactory;
        this.errorHandler = errorHandler;
        this.parent = null;
        this.fragment = null;
        this.callbacks = null;
        this.expandFn = null;
        this.actionItemFactory = null;
        this.clickContext = null;
        this.proScreenHolder = null;
        this.fabActionHolder = null;
        this.themeSource = null;
    }

    public DetailsPresenter(BaseDetailsFragment fragment, DetailsCallbacks callbacks, FragmentArgs args,
            DetailsHost detailsHost, ExpandListFunction expandFn, CoroutineScopeHolder scopeHolder,
            Object actionProvider, ShortcutExecutor shortcutExecutor, AppWidgetFactory widgetFactory,
            Object labelProvider, Object itemBinder, Object appDatabase, Object deviceInfoProvider,
            Object handleProvider, Object userProfileCache, Object extraProvider, Object prefs,
            Object coroutineScope, Object appContext, Object databaseHolder, Object textFormatter,
            Object sectionBuilder, Object itemSorter, Object visibilityRule, Object lifecycleRef,
            Object extrasProvider, DefaultErrorHandler errorSnackbar, ClickContext clickContext,
            Object themeProvider, ActionItemFactory actionItemFactory, ArchiveChecker archiveChecker) {
        // The item and its parent come from the fragment's arguments. detailsHost, scopeHolder and
        // most of the dependency arguments are not kept.
        this.item = args.itemContext.item;
        this.parent = args.itemContext.parent;
        this.widgetFactory = widgetFactory;
        this.errorHandler = errorSnackbar;
        this.fragment = fragment;
        this.callbacks = callbacks;
        this.expandFn = expandFn;
        this.actionItemFactory = actionItemFactory;
        this.clickContext = clickContext;
        // Read once here, so the holders below capture this context.
        android.content.Context context = actionItemFactory.context;
        // The strings and the intent are made from this context; the intent opens
        // PurchaseProActivity.
        this.proScreenHolder = new LazyHolder<>(() -> new ProScreenInfo(
                context.getText(R.string.details_pro_screen_title),
                context.getText(R.string.details_pro_screen_summary),
                new Intent(context, dralalio.launcher.purchase.ui.PurchaseProActivity.class)));
        this.themeSource = themeProvider;
        // createAction reads actionItemFactory, which is set above, so the field is ready whenever
        // this holder is first read.
        this.fabActionHolder = new LazyHolder<>(() -> createAction(DetailsActionType.NIAGARA_BUTTON_ACTIONS));
    }

    /** An action row of the type, with its icon and text. */
    public DetailsListItem createAction(DetailsActionType type) {
        // The row uses the type's own icon and title; the remaining arguments are left empty.
        return ActionItemFactory.createDefault(actionItemFactory, type, type.iconRes, type.titleRes, null, 0, null, 0);
    }

    /** An edit row of the type that acts on target rather than on the screen's item. */
    public DetailsListItem createEditAction(DetailsActionType type, IconLoader target) {
        // Each call draws a new id from the shared counter, so rows made one after another have
        // distinct ids. A null target throws here, since its label is read.
        return new DetailsListItem(type, IdGenerator.counter.getAndIncrement(), ActionItemFactory.VIEW_TYPE_ACTION,
                type.iconRes, actionItemFactory.context.getText(type.titleRes), target.label, target);
    }

    /**
     * The item's own entries: an app's are editing its icon and name, its system info, hiding it
     * and, for an app the user installed, uninstalling it; then adding each widget it provides and
     * each shortcut it publishes.
     */
    public void addActions(IconLoader item, List<DetailsListItem> actions) {
        // Only apps get entries; for any other item, actions is left unchanged.
        if (!(item instanceof AppItemInfo)) return;
        AppItemInfo app = (AppItemInfo) item;
        actions.add(createAction(DetailsActionType.EDIT_ICON_OR_NAME));
        actions.add(createAction(DetailsActionType.APP_INFO));
        actions.add(createAction(DetailsActionType.APP_HIDE));
        // A system app gets no uninstall row.
        if (!app.isSystemApp()) {
            actions.add(createAction(DetailsActionType.APP_UNINSTALL));
        }
        // Widget rows come before shortcut rows, and both follow the app's own rows.
        addWidgetRows(app, actions);
        addShortcutRows(app, actions);
    }

    /** An add row for each widget the app provides, the widget's label under it. */
    private void addWidgetRows(AppItemInfo app, List<DetailsListItem> actions) {
        // The factory must be a WidgetFactoryImpl; any other AppWidgetFactory throws
        // ClassCastException.
        AppWidgetManager widgets = ((WidgetFactoryImpl) widgetFactory).appWidgetManager;
        // A device without widgets has no widget manager.
        if (widgets == null) return;
        android.content.Context context = actionItemFactory.context;
        DetailsActionType type = DetailsActionType.WIDGET_ADD;
        // Only this app's providers, for the app's own user.
        for (Object found : AndroidApiHelper.getInstalledProviders(widgets, app.itemInfo.packageName, app.itemInfo.user)) {
            AppWidgetProviderInfo provider = (AppWidgetProviderInfo) found;
            // The provider goes on as the payload; onDetailsClick tells an app's widget row apart
            // by it.
            actions.add(new DetailsListItem(type, IdGenerator.counter.getAndIncrement(), ActionItemFactory.VIEW_TYPE_ACTION,
                    type.iconRes, context.getText(type.titleRes), provider.loadLabel(context.getPackageManager()), null,
                    provider));
        }
    }

    /** A row for each shortcut the app publishes (dynamic, from its manifest or pinned), which starts it. */
    private void addShortcutRows(AppItemInfo app, List<DetailsListItem> actions) {
        android.content.Context context = actionItemFactory.context;
        LauncherApps apps = context.getSystemService(LauncherApps.class);
        DetailsActionType type = DetailsActionType.APP_SHORTCUT;
        // If this throws partway, the rows added before it stay in actions.
        try {
            for (AppInfo found : ProfileQuery.queryItems(new ProfileQuery(apps, profiles(context)), apps,
                    app.itemInfo.packageName, app.itemInfo.user, null, 24)) {
                // One its app disabled can't be started.
                if (!found.isVisible()) continue;
                // The shortcut is the payload, and the APP_SHORTCUT tap casts it back to
                // ShortcutAppInfo.
                actions.add(new DetailsListItem(type, IdGenerator.counter.getAndIncrement(),
                        ActionItemFactory.VIEW_TYPE_ACTION, type.iconRes, found.getShortLabel(), null, null, found));
            }
        } catch (SecurityException | IllegalStateException e) {
            // Only the home app may read apps' shortcuts, and a locked profile's can't be read.
        }
    }

    /** Runs a tapped row: the ones that open a system screen open it from the tapped view. */
    public void onDetailsClick(DetailsListItem row, Object payload, View view) {
        // Screens are started from the click context's activity; view is not read here.
        android.app.Activity activity = clickContext.activity;
        switch (row.type) {
            case APP_INFO:
                // Uses the screen's item, not row.target, so this acts on the app the details
                // show.
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", item.itemInfo.packageName, null)));
                break;
            case APP_UNINSTALL:
                activity.startActivity(new Intent(Intent.ACTION_DELETE,
                        Uri.fromParts("package", item.itemInfo.packageName, null)));
                break;
            case LAUNCHER_SETTINGS:
                activity.startActivity(new Intent(activity, dralalio.launcher.settings.SettingsActivity.class));
                break;
            case LAUNCHER_PRO_SCREEN:
                activity.startActivity(((ProScreenInfo) ((LazyValue) proScreenHolder).getValue()).intent);
                break;
            case NIAGARA_BUTTON_ACTIONS:
                expandFn.invoke();
                break;
            case APP_HIDE:
                showDialog(new DialogActions(item, 5, new AppOptionsScreen(appsModel(activity))));
                break;
            case EDIT_ICON_OR_NAME:
                // The icon editor is refreshed before the name dialog opens.
                iconEditor(activity).refresh();
                showDialog(new DialogActions(new LabelEditor(item, PreferenceManager.getDefaultSharedPreferences(activity)),
                        17, item.label));
                break;
            case APP_SHORTCUT: {
                // payload must be a ShortcutAppInfo, as addShortcutRows hands it on.
                ShortcutAppInfo shortcut = (ShortcutAppInfo) payload;
                // The user comes from the shortcut's serial, so the shortcut starts as the user it
                // belongs to.
                ShortcutApiHelper.startShortcut(activity.getSystemService(LauncherApps.class), shortcut.packageName,
                        shortcut.shortcutId, null, null, profiles(activity).getUserHandle(shortcut.userSerial));
                break;
            }
            case WIDGET_ADD:
                // An app's row adds a widget of its provider; a widget's own row is only handed to the
                // details' callbacks, as the other rows are.
                if (payload instanceof AppWidgetProviderInfo) {
                    WidgetPlacementKt.addWidget(fragment.lifecycleScope, activity, (AppWidgetProviderInfo) payload);
                } else {
                    callbacks.currentValue.setValue(row);
                }
                break;
            default:
                // The other rows are only handed to the details' callbacks.
                callbacks.currentValue.setValue(row);
                break;
        }
    }

    /** Opens the dialog that fill puts together, over the screen the details show on. */
    private void showDialog(DialogActions fill) {
        // Built on the activity, so the dialog shows over it. fill runs before show, so everything
        // it sets is in place when the dialog is drawn.
        AlertDialogBuilder dialog = new AlertDialogBuilder(clickContext.activity);
        fill.invoke(dialog);
        dialog.show();
    }

    /** The icon editor, hosted where the details are, which it takes the place of. */
    private IconEditorViewModel iconEditor(android.content.Context context) {
        // The fragment's arguments must be FragmentArgs.
        FragmentHostDelegate host = ((FragmentArgs) fragment.arguments).host;
        // Looked up with the host as its parameter, so the editor is tied to where the details are
        // hosted.
        return (IconEditorViewModel) LauncherUtils.koin(context).get(JvmClassMappingKt.getKotlinClass(IconEditorViewModel.class),
                null, () -> ParametersHolderKt.parametersOf(new Object[]{host}));
    }

    private static UserProfileCache profiles(android.content.Context context) {
        // Looked up on each call rather than kept.
        return (UserProfileCache) LauncherUtils.koin(context).get(JvmClassMappingKt.getKotlinClass(UserProfileCache.class), null, null);
    }

    private static AppsModel appsModel(android.content.Context context) {
        return (AppsModel) LauncherUtils.koin(context).get(JvmClassMappingKt.getKotlinClass(AppsModel.class), null, null);
    }
}
