/*
 * Runs one of many small, unrelated actions, chosen by the index fixed at construction, through a
 * single switch in apply, which invoke forwards to. The argument arrives as an untyped Object and
 * most cases cast it to the one type they need, so a caller must pass the type its index expects
 * or get a ClassCastException. The cases add animation steps, fill in dialogs, answer yes/no
 * questions, build or check strings, and, in case 22, register the launcher's service bindings on
 * a ComponentScope. Case 22 creates further dispatchers with indices 23 to 29 as option callbacks,
 * and those cases each append one class key to a Binding's decorators.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import java.util.Collection;

/**
 * The only state is actionIndex, so two instances built with the same index act the same, and one
 * instance can be reused for many calls.
 */
public final class SetupActionDispatcher implements ActionFunction {
    /**
     * Picks the switch branch in apply; it is public and final, so it cannot change after
     * construction.
     */
    public final int actionIndex;

    /**
     * No range check is done: indices 0 to 28 have their own case, and any other value, including
     * 29 or a negative number, reaches the default branch.
     */
    public SetupActionDispatcher(int i) {
        this.actionIndex = i;
    }

    // The function's call goes to apply, which holds the work.
    @Override
    public final Object invoke(Object arg) {
        return apply(arg);
    }

    /**
     * Returns UnitResult.INSTANCE for side-effect cases, a Boolean for predicate cases (8, 11, 13,
     * 14), a Double for case 9, a String for cases 15, 16 and 20, the label field for case 18, and
     * null for case 21.
     */
    @Override
    public final Object apply(Object process) {
        switch (this.actionIndex) {
            // Cases 0 to 6 only add steps to the given AnimationBuilder, and each step's three
            // arguments are passed through unchanged. Where a case adds two steps, it adds them in
            // the order written.
            case 0:
                {
                    AnimationBuilder builder = (AnimationBuilder) process;
                    // Case 0 adds (0.1, 4, 0) first and (0.33, 1, 10) second, so the builder
                    // receives them in that order.
                    builder.addStep(0.1F, 4, 0);
                    builder.addStep(0.33F, 1, 10);
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    AnimationBuilder builder = (AnimationBuilder) process;
                    builder.addStep(0.1F, 3, 0);
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    // Like case 0, case 2 adds two steps in a fixed order: (0.1, 5, 100) and then
                    // (0.1, 6, 0).
                    AnimationBuilder builder = (AnimationBuilder) process;
                    builder.addStep(0.1F, 5, 100);
                    builder.addStep(0.1F, 6, 0);
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    AnimationBuilder builder = (AnimationBuilder) process;
                    builder.addStep(0.3F, 7, 180);
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    AnimationBuilder builder = (AnimationBuilder) process;
                    builder.addStep(0.1F, 1, 10);
                    return UnitResult.INSTANCE;
                }
            case 5:
                {
                    AnimationBuilder builder = (AnimationBuilder) process;
                    builder.addStep(0.1F, 3, 100);
                    return UnitResult.INSTANCE;
                }
            case 6:
                {
                    AnimationBuilder builder = (AnimationBuilder) process;
                    builder.addStep(0.2F, 2, 0);
                    return UnitResult.INSTANCE;
                }
            case 7:
                {
                    // Case 7 fills in the dialog with the pro-gift redemption title and message.
                    // It passes the host's own context to titleWithText and hands the result to
                    // DialogBuilders.message.
                    DialogHost host = (DialogHost) process;
                    DialogBuilders.message(host,
                            SharedCalls.titleWithText(host.context,
                            R.string.invite_gift_redeeming_success_pro_dialog_title, host,
                            R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                    return UnitResult.INSTANCE;
                }
            case 8:
                // State.value is unboxed as a Number and compared with 1.0. A value of 0.99 gives
                // false, 1 or 1.5 gives true, and a null value throws NullPointerException.
                return ((Number) ((State) process).value).doubleValue() >= 1.0;
            case 9:
                // For an input of 1.0 the result is 0.34 + 0.00128 = 0.34128. For 0.5 it is
                // 0.0078125 × 0.34 + 0.00128 = 0.00393625, and for 0 it is 0.00128. A null
                // argument throws NullPointerException on unboxing.
                return Math.pow((Double) process, 7) * 0.34 + 0.00128;
            case 10:
                ((Dismisser) process).dismiss();
                return UnitResult.INSTANCE;
            case 11:
                {
                    ActionState actionState = (ActionState) process;
                    // Because of the short-circuit &&, isHidden is called only when the state is
                    // enabled. A disabled state gives false without that check.
                    return actionState.isEnabled() && !actionState.isHidden();
                }
            case 12:
                {
                    // Case 12 builds the restricted-settings dialog. It sets the title and the
                    // lock icon, then the positive and negative buttons, each taking its text from
                    // the host's context.
                    DialogHost host = (DialogHost) process;
                    Context context = host.context;
                    host.setTitle(context.getText(R.string.restricted_settings_title));
                    DialogBuilders.icon(host, R.drawable.ic_ip_act_lock, 6);
                    // The value that messageWithText returns becomes the positive button's
                    // argument. That call receives both the restricted-settings message and the
                    // read-article string. The click behaviour comes from a new
                    // DialogClickHandler(3, 6, null).
                    DialogBuilders.positiveButton(host,
                            DialogTextHelpers.messageWithText(context, R.string.restricted_settings_message, host, 6,
                            R.string.read_article), null, false, false, new DialogClickHandler(3, 6, null), 30);
                    // The negative button has no listener (null), so its label is the only thing
                    // this case sets on it.
                    DialogBuilders.negativeButton(host, context.getText(R.string.i_read_the_article), null, 6);
                    return UnitResult.INSTANCE;
                }
            case 13:
                // Case 13 ignores its argument and reads the shared Singletons.featureGate, so the
                // result depends only on that gate's state when the call is made.
                return Singletons.featureGate.isEnabled();
            case 14:
                // The result is true only when the argument itself is null; any non-null object
                // gives false.
                return process == null;
            case 15:
                {
                    String separator = (String) process;
                    // Any newline in the given string makes case 15 throw EntityException.
                    // Otherwise the same string comes back, so "a b" returns "a b" and "a\nb"
                    // throws.
                    if (StringMatching.contains(separator, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }
                    return separator;
                }
            case 16:
                {
                    // Intent.toUri(0) turns the intent into a URI string with no flags. Case 16
                    // then applies the same newline rule as case 15 to that string before
                    // returning it.
                    String uri = ((Intent) process).toUri(0);
                    if (StringMatching.contains(uri, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }
                    return uri;
                }
            case 17:
                {
                    View view = (View) process;
                    return UnitResult.INSTANCE;
                }
            case 18:
                // Case 18 returns the loader's label field as it is, without copying it or
                // checking it for null.
                return ((IconLoader) process).label;
            case 19:
                {
                    DialogHost host = (DialogHost) process;
                    // Case 19 builds the notification-summary dialog. The title is set first, then
                    // a single positive button with the okay label and no click handler (null).
                    host.setTitle(host.context.getText(R.string.notification_summary));
                    DialogBuilders.positiveButton(host,
                            DialogTextHelpers.messageWithText(host.context,
                            R.string.notification_summary_no_eligible_notifications_info, host, 6, R.string.button_okay),
                            null, false, false, null, 62);
                    return UnitResult.INSTANCE;
                }
            case 20:
                {
                    ListEntry entry = (ListEntry) process;
                    // Case 20 builds "title (subtitle): summary" and leaves out each optional part
                    // when it is null. For example, title "Maps", subtitle "Navigation" and a null
                    // summary give "Maps (Navigation)". A null title is appended as the text
                    // "null".
                    StringBuilder sb = new StringBuilder();
                    ResponseItem responseItem2 = entry.getResponse();
                    sb.append(responseItem2.title);
                    CharSequence subtitle = responseItem2.subtitle;
                    if (subtitle != null) {
                        sb.append(" (").append(subtitle).append(")");
                    }
                    ItemDetails details = entry.getDetails();
                    if (details.summary != null) {
                        sb.append(": ").append(details.summary);
                    }
                    return sb.toString();
                }
            case 21:
                {
                    Context context = (Context) process;
                    return null;
                }
            case 22:
                {
                    // Registers the launcher's service bindings; some get extra types through option callbacks
                    ComponentScope scope = (ComponentScope) process;
                    // Two ways of registering appear below. A plain binding is wrapped in new
                    // BindingEntry(binding, 0) and passed to scope.register. A binding that also
                    // gets options goes through SharedCalls.registerSingle, which returns the
                    // entry that BindingConfig.configure then needs.
                    ProviderFactory deviceIdFactory = new ProviderFactory(23);
                    Binding deviceIdBinding = new Binding(ClassKeys.keyOf(DeviceIdProvider.class),
                            deviceIdFactory, 1);
                    scope.register(new BindingEntry(deviceIdBinding, 0));
                    // ServiceFactory3, ProviderFactory and ComponentFactory instances are each
                    // built with an int that is stored in the binding as given. The same int can
                    // appear in more than one factory class, for example ProviderFactory(23) and
                    // SetupActionDispatcher(23), and these are unrelated objects.
                    ServiceFactory3 prefsFactory = new ServiceFactory3(0);
                    Binding prefsBinding = new Binding(ClassKeys.keyOf(PrefsStore.class),
                            prefsFactory, 1);
                    scope.register(new BindingEntry(prefsBinding, 0));
                    // Index 28 selects the branch that appends ErrorSnackbar's key to a Binding's
                    // decorators. This dispatcher is the options object given to configure for the
                    // ErrorHandler entry.
                    SetupActionDispatcher errorHandlerOptions = new SetupActionDispatcher(28);
                    ProviderFactory errorHandlerFactory = new ProviderFactory(4);
                    // registerSingle registers the binding on the scope and returns its entry.
                    // That entry is then wrapped with the same scope in a RegisteredBinding so
                    // that configure can act on the registered binding.
                    BindingEntry errorHandlerEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(ErrorHandler.class),
                            errorHandlerFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, errorHandlerEntry), errorHandlerOptions);
                    // Index 23 selects the branch that appends HiddenItemsFilter's key. It is used
                    // as the IconFetcher binding's options.
                    SetupActionDispatcher iconFetcherOptions = new SetupActionDispatcher(23);
                    ProviderFactory iconFetcherFactory = new ProviderFactory(5);
                    BindingEntry iconFetcherEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(IconFetcher.class),
                            iconFetcherFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, iconFetcherEntry), iconFetcherOptions);
                    ServiceFactory3 iconCacheFactory = new ServiceFactory3(1);
                    Binding iconCacheBinding = new Binding(ClassKeys.keyOf(AppIconCache.class),
                            iconCacheFactory, 1);
                    scope.register(new BindingEntry(iconCacheBinding, 0));
                    ServiceFactory3 shortcutRepositoryFactory = new ServiceFactory3(2);
                    Binding shortcutRepositoryBinding = new Binding(ClassKeys.keyOf(ShortcutRepository.class),
                            shortcutRepositoryFactory, 1);
                    scope.register(new BindingEntry(shortcutRepositoryBinding, 0));
                    ServiceFactory3 widgetStoreFactory = new ServiceFactory3(3);
                    Binding widgetStoreBinding = new Binding(ClassKeys.keyOf(WidgetStore.class),
                            widgetStoreFactory, 1);
                    scope.register(new BindingEntry(widgetStoreBinding, 0));
                    ServiceFactory3 themeProviderFactory = new ServiceFactory3(4);
                    Binding themeProviderBinding = new Binding(ClassKeys.keyOf(ThemeProvider.class),
                            themeProviderFactory, 1);
                    scope.register(new BindingEntry(themeProviderBinding, 0));
                    ServiceFactory3 colorPaletteFactory = new ServiceFactory3(5);
                    Binding colorPaletteBinding = new Binding(ClassKeys.keyOf(ColorPalette.class),
                            colorPaletteFactory, 1);
                    scope.register(new BindingEntry(colorPaletteBinding, 0));
                    ServiceFactory3 fontResolverFactory = new ServiceFactory3(6);
                    Binding fontResolverBinding = new Binding(ClassKeys.keyOf(FontResolver.class),
                            fontResolverFactory, 1);
                    scope.register(new BindingEntry(fontResolverBinding, 0));
                    ServiceFactory3 migrationPromptFactory = new ServiceFactory3(7);
                    Binding migrationPromptBinding = new Binding(ClassKeys.keyOf(WellbeingMigrationPrompt.class),
                            migrationPromptFactory, 1);
                    scope.register(new BindingEntry(migrationPromptBinding, 0));
                    ProviderFactory notificationPosterFactory = new ProviderFactory(13);
                    Binding notificationPosterBinding = new Binding(ClassKeys.keyOf(NotificationPoster.class),
                            notificationPosterFactory, 1);
                    scope.register(new BindingEntry(notificationPosterBinding, 0));
                    ProviderFactory badgeManagerFactory = new ProviderFactory(14);
                    Binding badgeManagerBinding = new Binding(ClassKeys.keyOf(BadgeManager.class),
                            badgeManagerFactory, 1);
                    scope.register(new BindingEntry(badgeManagerBinding, 0));
                    ProviderFactory usageTrackerFactory = new ProviderFactory(15);
                    Binding usageTrackerBinding = new Binding(ClassKeys.keyOf(UsageTracker.class),
                            usageTrackerFactory, 1);
                    scope.register(new BindingEntry(usageTrackerBinding, 0));
                    // Indices 24 and 25 select the SearchFilter and DelayPolicy branches, which
                    // become the options for SyncScheduler and SleepSurveyStore.
                    SetupActionDispatcher syncSchedulerOptions = new SetupActionDispatcher(24);
                    ProviderFactory syncSchedulerFactory = new ProviderFactory(6);
                    BindingEntry syncSchedulerEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(SyncScheduler.class),
                            syncSchedulerFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, syncSchedulerEntry), syncSchedulerOptions);
                    SetupActionDispatcher surveyStoreOptions = new SetupActionDispatcher(25);
                    ProviderFactory surveyStoreFactory = new ProviderFactory(7);
                    BindingEntry surveyStoreEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(SleepSurveyStore.class),
                            surveyStoreFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, surveyStoreEntry), surveyStoreOptions);
                    ProviderFactory surveyControllerFactory = new ProviderFactory(16);
                    Binding surveyControllerBinding = new Binding(ClassKeys.keyOf(UsageBreakerSurveyController.class),
                            surveyControllerFactory, 1);
                    scope.register(new BindingEntry(surveyControllerBinding, 0));
                    ComponentFactory clickContextFactory = new ComponentFactory(0);
                    Binding clickContextBinding = new Binding(ClassKeys.keyOf(ClickContext.class),
                            clickContextFactory, 1);
                    scope.register(new BindingEntry(clickContextBinding, 0));
                    ProviderFactory itemStoreFactory = new ProviderFactory(17);
                    Binding itemStoreBinding = new Binding(ClassKeys.keyOf(ItemStore.class),
                            itemStoreFactory, 1);
                    scope.register(new BindingEntry(itemStoreBinding, 0));
                    // Index 26 selects the HomeScreenFilter branch and becomes the
                    // WeatherController binding's options.
                    SetupActionDispatcher weatherOptions = new SetupActionDispatcher(26);
                    ProviderFactory weatherFactory = new ProviderFactory(8);
                    Binding weatherBinding = new Binding(ClassKeys.keyOf(WeatherController.class),
                            weatherFactory, 1);
                    // Unlike the other configured bindings, this entry is built and registered
                    // directly with scope.register. The same entry object is kept so that
                    // configure receives the registered one.
                    BindingEntry weatherEntry = new BindingEntry(weatherBinding, 0);
                    scope.register(weatherEntry);
                    BindingConfig.configure(new RegisteredBinding(scope, weatherEntry), weatherOptions);
                    ComponentFactory actionWrapperFactory = new ComponentFactory(1);
                    Binding actionWrapperBinding = new Binding(ClassKeys.keyOf(ActionWrapper.class),
                            actionWrapperFactory, 1);
                    scope.register(new BindingEntry(actionWrapperBinding, 0));
                    ComponentFactory prefsOverlayFactory = new ComponentFactory(2);
                    Binding prefsOverlayBinding = new Binding(ClassKeys.keyOf(PrefsOverlay.class),
                            prefsOverlayFactory, 1);
                    scope.register(new BindingEntry(prefsOverlayBinding, 0));
                    ProviderFactory drawableSourceFactory = new ProviderFactory(18);
                    Binding drawableSourceBinding = new Binding(ClassKeys.keyOf(DrawableSource.class),
                            drawableSourceFactory, 1);
                    scope.register(new BindingEntry(drawableSourceBinding, 0));
                    // Index 27 selects the DockFilter branch and becomes the IconApplyListener
                    // binding's options.
                    SetupActionDispatcher iconApplyOptions = new SetupActionDispatcher(27);
                    ProviderFactory iconApplyFactory = new ProviderFactory(9);
                    BindingEntry iconApplyEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(IconApplyListener.class),
                            iconApplyFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, iconApplyEntry), iconApplyOptions);
                    ComponentFactory detailsHostFactory = new ComponentFactory(3);
                    Binding detailsHostBinding = new Binding(ClassKeys.keyOf(DetailsHost.class),
                            detailsHostFactory, 1);
                    scope.register(new BindingEntry(detailsHostBinding, 0));
                    ComponentFactory favoritesFactory = new ComponentFactory(4);
                    Binding favoritesBinding = new Binding(ClassKeys.keyOf(FavoritesStore.class),
                            favoritesFactory, 1);
                    scope.register(new BindingEntry(favoritesBinding, 0));
                    ProviderFactory appDrawerFactory = new ProviderFactory(19);
                    Binding appDrawerBinding = new Binding(ClassKeys.keyOf(AppDrawerStore.class),
                            appDrawerFactory, 1);
                    scope.register(new BindingEntry(appDrawerBinding, 0));
                    ProviderFactory gestureStoreFactory = new ProviderFactory(20);
                    Binding gestureStoreBinding = new Binding(ClassKeys.keyOf(GestureStore.class),
                            gestureStoreFactory, 1);
                    scope.register(new BindingEntry(gestureStoreBinding, 0));
                    ProviderFactory batteryMonitorFactory = new ProviderFactory(21);
                    Binding batteryMonitorBinding = new Binding(ClassKeys.keyOf(BatteryMonitor.class),
                            batteryMonitorFactory, 1);
                    scope.register(new BindingEntry(batteryMonitorBinding, 0));
                    ProviderFactory searchIndexerFactory = new ProviderFactory(22);
                    Binding searchIndexerBinding = new Binding(ClassKeys.keyOf(SearchIndexer.class),
                            searchIndexerFactory, 1);
                    scope.register(new BindingEntry(searchIndexerBinding, 0));
                    ProviderFactory launcherPinnerFactory = new ProviderFactory(24);
                    Binding launcherPinnerBinding = new Binding(ClassKeys.keyOf(LauncherPinner.class),
                            launcherPinnerFactory, 1);
                    scope.register(new BindingEntry(launcherPinnerBinding, 0));
                    ComponentFactory shortcutExecutorFactory = new ComponentFactory(5);
                    Binding shortcutExecutorBinding = new Binding(ClassKeys.keyOf(ShortcutExecutor.class),
                            shortcutExecutorFactory, 1);
                    scope.register(new BindingEntry(shortcutExecutorBinding, 0));
                    // Index 29 has no case of its own, so this dispatcher runs the default branch,
                    // which appends DefaultFilter's key.
                    SetupActionDispatcher wallpaperOptions = new SetupActionDispatcher(29);
                    ProviderFactory wallpaperFactory = new ProviderFactory(10);
                    BindingEntry wallpaperEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(WallpaperStore.class),
                            wallpaperFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, wallpaperEntry), wallpaperOptions);
                    // From here on, configured bindings take BindingOptions(0) to
                    // BindingOptions(4) as options instead of a SetupActionDispatcher.
                    BindingOptions billingOptions = new BindingOptions(0);
                    ProviderFactory billingFactory = new ProviderFactory(11);
                    BindingEntry billingEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(BillingHost.class),
                            billingFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, billingEntry), billingOptions);
                    ProviderFactory iconPackFactory = new ProviderFactory(25);
                    Binding iconPackBinding = new Binding(ClassKeys.keyOf(IconPackStore.class),
                            iconPackFactory, 1);
                    scope.register(new BindingEntry(iconPackBinding, 0));
                    ProviderFactory recentsFactory = new ProviderFactory(26);
                    Binding recentsBinding = new Binding(ClassKeys.keyOf(RecentsStore.class),
                            recentsFactory, 1);
                    scope.register(new BindingEntry(recentsBinding, 0));
                    BindingOptions gridLayoutOptions = new BindingOptions(1);
                    ProviderFactory gridLayoutFactory = new ProviderFactory(12);
                    BindingEntry gridLayoutEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(GridLayoutStore.class),
                            gridLayoutFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, gridLayoutEntry), gridLayoutOptions);
                    ProviderFactory folderStoreFactory = new ProviderFactory(27);
                    Binding folderStoreBinding = new Binding(ClassKeys.keyOf(FolderStore.class),
                            folderStoreFactory, 1);
                    scope.register(new BindingEntry(folderStoreBinding, 0));
                    BindingOptions permissionOptions = new BindingOptions(2);
                    ProviderFactory permissionFactory = new ProviderFactory(1);
                    BindingEntry permissionEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(PermissionChecker.class),
                            permissionFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, permissionEntry), permissionOptions);
                    BindingOptions homeLayoutOptions = new BindingOptions(3);
                    ProviderFactory homeLayoutFactory = new ProviderFactory(2);
                    BindingEntry homeLayoutEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(HomeLayoutStore.class),
                            homeLayoutFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, homeLayoutEntry), homeLayoutOptions);
                    BindingOptions dockStoreOptions = new BindingOptions(4);
                    ProviderFactory dockStoreFactory = new ProviderFactory(3);
                    BindingEntry dockStoreEntry = SharedCalls.registerSingle(new Binding(ClassKeys.keyOf(DockStore.class),
                            dockStoreFactory, 1), scope);
                    BindingConfig.configure(new RegisteredBinding(scope, dockStoreEntry), dockStoreOptions);
                    ProviderFactory setupStoreFactory = new ProviderFactory(28);
                    Binding setupStoreBinding = new Binding(ClassKeys.keyOf(LauncherSetupStore.class),
                            setupStoreFactory, 1);
                    scope.register(new BindingEntry(setupStoreBinding, 0));
                    ProviderFactory reminderFactory = new ProviderFactory(29);
                    Binding reminderBinding = new Binding(ClassKeys.keyOf(DefaultLauncherReminder.class),
                            reminderFactory, 1);
                    scope.register(new BindingEntry(reminderBinding, 0));
                    // All bindings are registered in the order written above before case 22
                    // returns the unit result.
                    return UnitResult.INSTANCE;
                }
            case 23:
                {
                    // Adds a secondary type to the binding
                    Binding binding = (Binding) process;
                    // The decorators field is replaced by what CollectionOps.plus returns for the
                    // current decorators plus HiddenItemsFilter's class key. Each call adds that
                    // key once more.
                    binding.decorators = CollectionOps.plus((Collection) binding.decorators,
                            ClassKeys.keyOf(HiddenItemsFilter.class));
                    return UnitResult.INSTANCE;
                }
            case 24:
                {
                    Binding binding = (Binding) process;
                    // Case 24 does the same as case 23, but adds SearchFilter's key.
                    binding.decorators = CollectionOps.plus((Collection) binding.decorators,
                            ClassKeys.keyOf(SearchFilter.class));
                    return UnitResult.INSTANCE;
                }
            case 25:
                {
                    Binding binding = (Binding) process;
                    // Case 25 adds DelayPolicy's key in the same way.
                    binding.decorators = CollectionOps.plus((Collection) binding.decorators,
                            ClassKeys.keyOf(DelayPolicy.class));
                    return UnitResult.INSTANCE;
                }
            case 26:
                {
                    Binding binding = (Binding) process;
                    // Case 26 adds HomeScreenFilter's key in the same way.
                    binding.decorators = CollectionOps.plus((Collection) binding.decorators,
                            ClassKeys.keyOf(HomeScreenFilter.class));
                    return UnitResult.INSTANCE;
                }
            case 27:
                {
                    Binding binding = (Binding) process;
                    // Case 27 adds DockFilter's key in the same way.
                    binding.decorators = CollectionOps.plus((Collection) binding.decorators,
                            ClassKeys.keyOf(DockFilter.class));
                    return UnitResult.INSTANCE;
                }
            case 28:
                {
                    Binding binding = (Binding) process;
                    // Case 28 adds ErrorSnackbar's key in the same way.
                    binding.decorators = CollectionOps.plus((Collection) binding.decorators,
                            ClassKeys.keyOf(ErrorSnackbar.class));
                    return UnitResult.INSTANCE;
                }
            // The default branch handles index 29 and any other index without its own case. It
            // treats the argument as a Binding and appends DefaultFilter's key, so an unexpected
            // index with a non-Binding argument throws ClassCastException.
            default:
                {
                    Binding binding = (Binding) process;
                    binding.decorators = CollectionOps.plus((Collection) binding.decorators,
                            ClassKeys.keyOf(DefaultFilter.class));
                    return UnitResult.INSTANCE;
                }
        }
    }
}
