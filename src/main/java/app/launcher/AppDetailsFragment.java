/*
 * Builds the details sheet for one launcher item. The constructor wires a presenter and a list
 * adapter, picks action rows from the runtime type of the item and of its parent, adds launcher
 * menu rows, then fills in the header icon and label. Adapter row clicks go to the presenter's
 * onDetailsClick, and the presenter gets a function that calls back into this fragment's
 * expandList. A band of action types is set aside in pinnedActions and, when any are found,
 * replaced in the list by one entry from the presenter. Icon loading and the resume refresh run as
 * coroutines on the lifecycle scope.
 */
package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import np.NPFog;

public final class AppDetailsFragment extends BaseDetailsFragment {

    public static final Companion Companion = new Companion();
    public final AppWidgetKey appWidgetId;
    public final DetailsDataSource detailsDataSource;
    public final DetailsHost detailsHost;
    /**
     * The header item taken from the arguments; its label, blocked state and placeholder state
     * drive the icon and label views.
     */
    public final IconLoader item;
    public final DetailsPresenter detailsPresenter;
    public final DetailsAdapter detailsAdapter;
    /**
     * Rows whose type ordinal falls in 35..39, in list order; empty when no such row was built.
     */
    public final ArrayList<DetailsListItem> pinnedActions;

    public AppDetailsFragment(DataSource source, FragmentArgs args, DetailsCallbacks callbacks, DetailsHost detailsHost,
                              DetailsEnvironment detailsEnv, DetailsDataSource detailsDataSource, AppWidgetKey appWidgetKey, DetailsModule module) {
        // The base title is the label of the same item that is stored in item below.
        super(source, args, detailsEnv, args.itemContext.getItemInfo().label, false);
        this.detailsHost = detailsHost;
        this.detailsDataSource = detailsDataSource;
        this.appWidgetId = appWidgetKey;
        this.item = args.itemContext.getItemInfo();
        // This function is bound to this fragment, so the presenter built next can run expandList
        // without holding the fragment type.
        ExpandListFunction expandFn = new ExpandListFunction(0, this, AppDetailsFragment.class, "expandList",
                "expandList()V", 0, 0);
        DetailsPresenter presenter = new DetailsPresenter(this, callbacks, args, detailsHost, expandFn,
                module.coroutineScopeHolder, module.actionProvider, module.shortcutExecutor,
                module.widgetFactory, module.labelProvider, module.itemBinder, module.appDatabase,
                module.deviceInfoProvider, module.handleProvider, module.userProfileCache,
                module.extraProvider, module.prefs, module.coroutineScope, module.appContext,
                module.databaseHolder, module.textFormatter, module.sectionBuilder, module.itemSorter,
                module.visibilityRule, module.lifecycleRef, module.extrasProvider, module.errorSnackbar,
                module.clickContext, module.themeProvider, module.actionItemFactory, module.archiveChecker);
        this.detailsPresenter = presenter;
        // Row clicks go straight to the presenter, so the presenter has to exist before the
        // adapter is created.
        DetailsClickFunction clickFn = new DetailsClickFunction(3, presenter, DetailsPresenter.class, "onDetailsClick",
                "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V", 0);
        DetailsAdapter adapter = new DetailsAdapter(clickFn);
        this.detailsAdapter = adapter;

        // Rows come from the presenter's own item and parent. The type checks run in the order
        // AppItemInfo, ActionState, AppItem, AppShortcutItem, ShortcutItem, and any other type
        // adds no item rows.
        IconLoader itemInfo = detailsPresenter.item;
        Object parent = detailsPresenter.parent;
        List<DetailsListItem> actions;
        if (itemInfo instanceof AppItemInfo) {
            actions = new ArrayList<>();
            detailsPresenter.addActions(itemInfo, actions);
        } else if (itemInfo instanceof ActionState) {
            actions = new ArrayList<>();
            ActionState actionState = (ActionState) itemInfo;

            // An editable item gets the name and icon edit row. The prominent pop-up edit row is
            // added only when the parent is not a DoublyLinkedNode, because that parent gets its
            // own pop-up edit row further down.
            if (actionState.isEditable()) {
                if (!(parent instanceof DoublyLinkedNode)) {
                    actions.add(detailsPresenter.createEditAction(
                            DetailsActionType.EDIT_POP_UP_PROMINENT, actionState));
                }
                actions.add(detailsPresenter.createAction(DetailsActionType.EDIT_ICON_OR_NAME_PROMINENT));
            }
            detailsPresenter.addActions(itemInfo, actions);
            // The privateSpace field and the isPrivateSpace() call are separate checks. With the
            // field false, a non-primary user gets pin-and-add only, a primary user in private
            // space gets remove-from-app-list, and a primary user outside it gets pin-and-add plus
            // remove-from-feeds. With the field true nothing is added here.
            if (!actionState.privateSpace) {
                if (!actionState.isPrimaryUser()) {
                    actions.add(detailsPresenter.createAction(DetailsActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                } else if (actionState.isPrivateSpace()) {
                    actions.add(detailsPresenter.createAction(DetailsActionType.SHORTCUT_REMOVE_FROM_APP_LIST));
                } else {
                    actions.add(detailsPresenter.createAction(DetailsActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                    actions.add(detailsPresenter.createAction(DetailsActionType.SHORTCUT_REMOVE_FROM_FEEDS));
                }
            }
        } else if (itemInfo instanceof AppItem) {
            actions = new ArrayList<>();
            if (!(itemInfo instanceof AppItem)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The favorites edit row appears only when the item is already in the favorites held
            // by the database holder.
            if (((FeedDao) module.databaseHolder).favorites.contains(itemInfo)) {
                actions.add(detailsPresenter.createAction(DetailsActionType.FAVORITES_EDIT));
            }
            AppItem appItem = (AppItem) itemInfo;
            if (appItem.showAppInfo) {
                actions.add(detailsPresenter.createAction(DetailsActionType.APP_INFO));
            }
            // Resize and edit rows need all of the six lowest flag bits clear. For example, flags
            // 64 passes and flags 65 does not.
            if ((appItem.flags & 63) == 0) {
                if (appItem.isPrivateSpace()) {
                    actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_RESIZE));
                } else {
                    actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_MOVE_AND_RESIZE));
                }
                AppWidgetManager mgr = ((WidgetFactoryImpl) module.widgetFactory).appWidgetManager;
                // A null widget manager gives no provider info, which skips the edit row instead
                // of failing.
                AppWidgetProviderInfo providerInfo = mgr != null
                        ? mgr.getAppWidgetInfo(appItem.appWidgetId) : null;
                // The edit row needs three things: provider info, the global feature flag, and bit
                // 0 of the provider's widget flags.
                if (providerInfo != null && FeatureFlags.widgetEditEnabled
                        && (WidgetInfoUtils.getWidgetFlags(providerInfo) & 1) == 1) {
                    actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_EDIT));
                }
            }
            // Layout rows are only offered outside private space, and the two-column row also
            // depends on the archive checker accepting the host context.
            if (!appItem.isPrivateSpace()) {
                ArchiveChecker archiveChecker = module.archiveChecker;
                Context ctx = this.hostContext;
                if (archiveChecker.isSupported(ctx)) {
                    actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_TWO_COLUMNS));
                }
                actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_FILL_SCREEN));
                actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_REPLACE_CLOCK));
            }
            // Add and remove are appended for every AppItem, whatever the checks above decided.
            actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_ADD));
            actions.add(detailsPresenter.createAction(DetailsActionType.WIDGET_REMOVE));
        } else if (itemInfo instanceof AppShortcutItem) {
            // Both shortcut types get the same two fixed rows, in an immutable list.
            actions = ListFactory.listOf(
                    detailsPresenter.createAction(DetailsActionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    detailsPresenter.createAction(DetailsActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
        } else if (itemInfo instanceof ShortcutItem) {
            actions = ListFactory.listOf(
                    detailsPresenter.createAction(DetailsActionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    detailsPresenter.createAction(DetailsActionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
        } else {
            actions = ContentMode.EMPTY;
        }

        List<DetailsListItem> parentActions;
        // Parent rows: a DoublyLinkedNode parent gives at most one pop-up edit row for its
        // previous item, a NiagaraItemInfo parent gives three button rows, and anything else gives
        // none.
        if (parent instanceof DoublyLinkedNode) {
            IconLoader pane = ((DoublyLinkedNode) parent).previous;
            if (pane.isPopUpEditable()) {
                parentActions = Collections.singletonList(
                        detailsPresenter.createEditAction(DetailsActionType.EDIT_PARENT_POP_UP, pane));
            } else {
                parentActions = ContentMode.EMPTY;
            }
        } else if (parent instanceof NiagaraItemInfo) {
            ArrayList<DetailsListItem> niagaraActions = new ArrayList<>();
            parentActions = niagaraActions;
            niagaraActions.add(ActionItemFactory.createDefault(module.actionItemFactory, DetailsActionType.NIAGARA_BUTTON_TAP_ACTION,
                    R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, 1012));
            niagaraActions.add(ActionItemFactory.createDefault(module.actionItemFactory, DetailsActionType.NIAGARA_BUTTON_SWIPE_UP_ACTION,
                    R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, 1012));
            niagaraActions.add(ActionItemFactory.createDefault(module.actionItemFactory, DetailsActionType.NIAGARA_BUTTON_ICON_TYPE,
                    R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, 1012));
        } else {
            parentActions = ContentMode.EMPTY;
        }

        // Menu rows always end the list: a divider with the next id from a shared counter, then
        // settings, then the pro row when pro is enabled.
        ArrayList<DetailsListItem> menuActions = new ArrayList<>();
        menuActions.add(new DetailsListItem(DetailsActionType.LAUNCHER_DIVIDER, IdGenerator.counter.getAndIncrement(), 3));
        menuActions.add(detailsPresenter.createAction(DetailsActionType.LAUNCHER_SETTINGS));
        if (((DefaultDeviceInfoProvider) module.deviceInfoProvider).isProEnabled()) {
            DetailsActionType actionType = DetailsActionType.LAUNCHER_PRO_SCREEN;
            ActionItemFactory factory = module.actionItemFactory;
            Object holder = detailsPresenter.proScreenHolder;
            // Title and summary resources come from the presenter's lazily produced pro screen
            // info.
            menuActions.add(ActionItemFactory.createDefault(factory, actionType,
                    R.drawable.ic_ip_act_niagara_pro, 0,
                    ((ProScreenInfo) ((LazyValue) holder).getValue()).titleRes, 0,
                    ((ProScreenInfo) ((LazyValue) holder).getValue()).summaryRes, 940));
        }

        // The final order is item rows, then parent rows, then menu rows.
        List<DetailsListItem> combined = CollectionUtils.concat(
                CollectionUtils.concat(actions, parentActions),
                menuActions
        );

        // Items whose type ordinal lies in 35..39 are kept aside; when any exist,
        // ordinals 34..39 are dropped from the list and a single extra entry is appended.
        ArrayList<DetailsListItem> pinned = new ArrayList<>();
        for (Object t : combined) {
            DetailsListItem item = (DetailsListItem) t;
            int ordinal = item.type.ordinal();
            if (35 <= ordinal && ordinal < 40) {
                pinned.add(item);
            }
        }
        // The field is set even when nothing is pinned, so later readers see an empty list and
        // never null.
        this.pinnedActions = pinned;
        if (!pinned.isEmpty()) {
            ArrayList<DetailsListItem> filtered = new ArrayList<>();
            for (Object t : combined) {
                DetailsListItem item = (DetailsListItem) t;
                int ordinal = item.type.ordinal();
                if (ordinal < 34 || ordinal >= 40) {
                    filtered.add(item);
                }
            }
            // The replacement entry comes from the presenter's lazily produced fab action, and it
            // always lands at the end, after the menu rows.
            filtered.add((DetailsListItem) ((LazyValue) detailsPresenter.fabActionHolder).getValue());
            combined = filtered;
        }
        // The list has to be in the adapter before the adapter is attached, so the first layout
        // already shows every row.
        adapter.itemsHolder.setItems(combined);
        this.recyclerView.setAdapter(adapter);
        this.progressView.setVisibility(View.VISIBLE);

        // actionButton can be null, and then the icon setup is skipped entirely.
        ImageView iconView = this.actionButton;
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            // The icon loads asynchronously on the lifecycle scope, so it can appear after the
            // rest of the header.
            CoroutineLauncher.launch(lifecycleScope, null, new IconLoadTask(iconView, this, null), 3);
            // Only a blocked item makes the icon clickable. Tag 0 lets the shared listener class
            // tell an icon click from a label click.
            if (this.item.isBlocked()) {
                iconView.setContentDescription(
                        iconView.getContext().getString(NPFog.d(2143884970)));
                iconView.setOnClickListener(new ClickListener(this, 0));
            }
        }

        TextView labelView = this.labelView;
        labelView.setEnabled(true);
        labelView.setText(this.item.label);
        // A placeholder label becomes clickable and focusable with tag 1; otherwise it only shows
        // text.
        if (this.item.isPlaceholder()) {
            String name = this.item.label;
            labelView.setContentDescription(
                    labelView.getContext().getString(NPFog.d(2143884985), name));
            labelView.setOnClickListener(new ClickListener(this, 1));
            labelView.setClickable(true);
            labelView.setFocusable(true);
        }
    }

    // Springs the view's scale back to 1; the start value depends on the view's diagonal in dp.
    public static final ScaleAnimator createScaleAnimation(AppDetailsFragment fragment, View view) {
        AnimatorSettings springSettings = new AnimatorSettings();
        springSettings.setDamping(0.25f);
        springSettings.setStiffness(200.0f);
        float density = fragment.hostContext.getResources().getDisplayMetrics().density;
        // For example, a 300 by 400 px view at density 2 has a 500 px diagonal, which is 250 dp,
        // so the target is 350 / 250 = 1.4. Larger views get smaller targets.
        float targetScale = 350.0f / ((float) Math.hypot(view.getHeight(), view.getWidth()) / density);

        ScaleAnimator animX = new ScaleAnimator(view, ScaleAnimator.SCALE_X);
        animX.settings = springSettings;
        animX.target = targetScale;
        animX.animate(1.0f);

        ScaleAnimator animY = new ScaleAnimator(view, ScaleAnimator.SCALE_Y);
        animY.settings = springSettings;
        animY.target = targetScale;
        animY.animate(1.0f);

        // Both animators are started, but only the Y one is returned; the X one keeps running on
        // its own.
        return animY;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentArgs state = (FragmentArgs) this.arguments;
        // The flag is cleared right after launching, so later resumes do not refresh again until
        // something sets it back.
        if (state.refreshPending) {
            ResumeRefreshTask task = new ResumeRefreshTask(this, null);
            CoroutineLauncher.launch(lifecycleScope, null, task, 3);
            state.refreshPending = false;
        }
    }
}
