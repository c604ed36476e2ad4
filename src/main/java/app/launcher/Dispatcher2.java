/*
 * Maps an int chosen at construction to one action: `invoke` casts its argument to the type that
 * kind expects, then either does a side effect and returns `UnitResult.INSTANCE`, or returns a
 * computed value. The kinds build and show dialogs, register JSON type adapters, format a map
 * entry, refresh or clear a cache, and turn a `Locale` or `MediaController` into another value.
 * Many kinds just add one extra API key to a `Binding`'s `secondaryTypes`. Kind 14 fills an
 * `ArrayRegistry` with bindings and creates further `Dispatcher2` instances of those binding
 * kinds, passing each to `Registry.register` with its holder. An argument of the wrong type for
 * the kind throws `ClassCastException` at the cast.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.session.MediaController;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public final class Dispatcher2 implements ActionFunction {
    /**
     * Set once in the constructor and final, so an instance always runs the same branch of
     * `invoke`.
     */
    public final int kind;

    /**
     * No range check is made: a kind below 0 or above 28 is accepted here and reaches the
     * `default` branch of `invoke`.
     */
    public Dispatcher2(int i) {
        this.kind = i;
    }

    @Override // app.launcher.ActionFunction
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Turns the host into a loading dialog: title from `R.string.loading`, a progress
            // view, then `cancelable` set to false on the host's options. Unlike kinds 1 and 6,
            // this branch never calls `host.show`.
            case 0: {
                DialogHost host = (DialogHost) arg;
                host.setTitle(host.context.getText(R.string.loading));
                DialogUtils.showProgress(host);
                host.options.cancelable = false;
                return UnitResult.INSTANCE;
            }
            case 1: {
                // Builds the preview text from two string resources and puts it, with a fresh
                // `ActionHolder` of kind 2, into the shortcut-preview layout through
                // `ActionHandler2`.
                DialogHost host = (DialogHost) arg;
                Context context = host.context;
                CharSequence preview = SharedHelpers.formatText(context,
                        R.string.pref_switch_launcher, host, R.string.niagara_launcher);
                ActionHolder u = new ActionHolder(2, null);
                host.setContent(R.layout.dialog_content_shortcut_preview,
                        new ActionHandler2(u, preview));
                // The button label comes from `MessageHelpers.formatText` with flag 6, and the
                // trailing 62 is passed to `showDialog` unchanged. The `show` call comes last so
                // that content and buttons are already set when the dialog appears.
                DialogUtils.showDialog(host,
                        MessageHelpers.formatText(context, R.string.error_shortcut_not_default, host, 6,
                        R.string.button_okay), null, false, false, null, 62);
                host.show(null);
                return UnitResult.INSTANCE;
            }
            case 2: {
                // Registers five adapters under fixed names. Each `JsonTypeAdapter` wraps an
                // `AdapterFactory` whose kind, from 10 to 14 in order, picks the variant. The name
                // strings are the keys the registry is given, so renaming one changes how that
                // type is registered.
                TypeRegistry types = (TypeRegistry) arg;
                AdapterFactory primitiveFactory = new AdapterFactory(10);
                TypeRegistry.register(types, "JsonPrimitive", new JsonTypeAdapter(primitiveFactory));
                AdapterFactory nullFactory = new AdapterFactory(11);
                TypeRegistry.register(types, "JsonNull", new JsonTypeAdapter(nullFactory));
                AdapterFactory literalFactory = new AdapterFactory(12);
                TypeRegistry.register(types, "JsonLiteral", new JsonTypeAdapter(literalFactory));
                AdapterFactory objectFactory = new AdapterFactory(13);
                TypeRegistry.register(types, "JsonObject", new JsonTypeAdapter(objectFactory));
                AdapterFactory arrayFactory = new AdapterFactory(14);
                TypeRegistry.register(types, "JsonArray", new JsonTypeAdapter(arrayFactory));
                return UnitResult.INSTANCE;
            }
            case 3: {
                // Builds "quoted key" + ':' + value. `appendQuoted` writes the key's quoted form
                // into the builder first, and `append(Object)` then adds the value's string form,
                // or "null" if the value is null. A key that is not a String fails at the cast.
                Map.Entry entry = (Map.Entry) arg;
                String key = (String) entry.getKey();
                Value value = (Value) entry.getValue();
                StringBuilder builder = new StringBuilder();
                QuoteUtils.appendQuoted(key, builder);
                return builder.append(':').append(value).toString();
            }
            case 4:
                ((Refreshable) arg).refresh();
                return UnitResult.INSTANCE;
            case 5:
                // Returns the BCP 47 tag of the locale, for example "en-US" for `Locale.US`.
                return ((Locale) arg).toLanguageTag();
            case 6: {
                // Shows the root-access-denied dialog: the message is formatted from two string
                // resources with flag 6, and the help button gets a `DialogClickAction` built from
                // (3, 3, null) with flags 30. `show` is called after both are set.
                DialogHost host = (DialogHost) arg;
                Context context = host.context;
                DialogUtils.setMessage(host,
                        SharedHelpers.formatText(context, R.string.root_access_denied, host,
                        R.string.root_access_denied_lock_screen_text), 6);
                DialogUtils.showDialog(host, context.getText(R.string.button_help), null, false, false,
                        new DialogClickAction(3, 3, null), 30);
                host.show(null);
                return UnitResult.INSTANCE;
            }
            case 7:
                // Ignores its argument entirely, so any value including null yields the empty
                // string.
                return "";
            case 8: {
                // Kinds 8 to 13 each add one API key to the binding. `CollectionUtils.plus`
                // produces the extended collection and its result is assigned back to
                // `secondaryTypes`. Case 14 pairs these kinds with Search, SurveyConfig, Backup,
                // PackageProvider, Update and Lock policy bindings.
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(SearchPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 9: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(SurveyConfigApi.class));
                return UnitResult.INSTANCE;
            }
            case 10: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(BackupPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 11: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(PackageProviderApi.class));
                return UnitResult.INSTANCE;
            }
            case 12: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(UpdatePolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 13: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(LockPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 14: {
                // Registers every binding into the given registry in a fixed order. Each `Binding`
                // pairs a class key from `ClassKeys.apply` with a factory whose int picks what it
                // builds, plus a mode int. Every binding here uses mode 1 and goes into a
                // `SingleHolder`, except the animation one.
                ArrayRegistry registry = (ArrayRegistry) arg;
                ElementFactory databaseFactory = new ElementFactory(3);
                // Used only to build the extra definition key for the profile source further down.
                SerialNumber rootQualifier = AccessCheck.ROOT;
                Binding databaseBinding = new Binding(ClassKeys.apply(Database.class),
                        databaseFactory, 1);
                registry.register(new SingleHolder(databaseBinding, 0));
                StorageFactory preferencesFactory = new StorageFactory(28);
                Binding preferencesBinding = new Binding(ClassKeys.apply(SharedPreferences.class),
                        preferencesFactory, 1);
                registry.register(new SingleHolder(preferencesBinding, 0));
                StorageFactory flagSetFactory = new StorageFactory(29);
                Binding flagSetBinding = new Binding(ClassKeys.apply(FlagSet.class),
                        flagSetFactory, 1);
                registry.register(new SingleHolder(flagSetBinding, 0));
                ElementFactory settingsFactory = new ElementFactory(0);
                Binding settingsBinding = new Binding(ClassKeys.apply(SettingsSource.class),
                        settingsFactory, 1);
                registry.register(new SingleHolder(settingsBinding, 0));
                ElementFactory systemServicesFactory = new ElementFactory(1);
                Binding systemServicesBinding = new Binding(ClassKeys.apply(SystemServices.class),
                        systemServicesFactory, 1);
                registry.register(new SingleHolder(systemServicesBinding, 0));
                // The animation binding gets its factory from an `ActionDispatcher4` of kind 16
                // that carries the default `AnimationSpec`. It is the only binding here with mode
                // 2 and the only one registered through a `FactoryHolder` rather than a
                // `SingleHolder`.
                AnimationSpec spec = AnimationSpecs.defaultSpec();
                ActionDispatcher4 animationDispatcher = new ActionDispatcher4(16, spec);
                Binding animationBinding = new Binding(ClassKeys.apply(AnimationController.class),
                        animationDispatcher, 2);
                registry.register(new FactoryHolder(animationBinding));
                ServiceFactory profileFactory = new ServiceFactory(22);
                Binding profileBinding = new Binding(ClassKeys.apply(ProfileSource.class),
                        profileFactory, 1);
                // `registerSingle` returns the holder it registered, which is kept so it can be
                // stored a second time below. The `MaybeKey` type is added to `secondaryTypes`
                // only after registration has happened.
                SingleHolder profileHolder = SharedHelpers.registerSingle(profileBinding, registry);
                KeySpec profileKey = ClassKeys.apply(MaybeKey.class);
                profileBinding.secondaryTypes = CollectionUtils.plus((Collection) profileBinding.secondaryTypes, profileKey);
                // The profile source is also reachable under the MaybeKey type.
                String profileMapping = AnimationHelper.qualifiedName(profileKey) + "::" + rootQualifier;
                // The definition key is the key's qualified name, then "::", then the root
                // qualifier, so it has the form "<qualified name>::<root>"; the same profile
                // holder is stored under it by hand.
                registry.definitions.put(profileMapping, profileHolder);
                ServiceFactory hintFactory = new ServiceFactory(23);
                Binding hintBinding = new Binding(ClassKeys.apply(Hint.class),
                        hintFactory, 1);
                registry.register(new SingleHolder(hintBinding, 0));
                // The `ServiceKey` holder is built and registered directly instead of through
                // `registerSingle`. `Registry.register` then gets a `ChannelBinding` over this
                // registry and holder, together with the kind-15 dispatcher, which adds
                // `ServiceKeyApi` and sets `createdAtStart`.
                Dispatcher2 serviceKeyTypes = new Dispatcher2(15);
                ServiceFactory serviceKeyFactory = new ServiceFactory(13);
                Binding serviceKeyBinding = new Binding(ClassKeys.apply(ServiceKey.class),
                        serviceKeyFactory, 1);
                SingleHolder serviceKeyHolder = new SingleHolder(serviceKeyBinding, 0);
                registry.register(serviceKeyHolder);
                Registry.register(new ChannelBinding(registry, serviceKeyHolder), serviceKeyTypes);
                ServiceFactory launchTrackerFactory = new ServiceFactory(24);
                Binding launchTrackerBinding = new Binding(ClassKeys.apply(LaunchTracker.class),
                        launchTrackerFactory, 1);
                registry.register(new SingleHolder(launchTrackerBinding, 0));
                // The same pattern repeats for each policy: a `Dispatcher2` whose kind adds that
                // policy's API key, a `ServiceFactory`, the registered holder, then
                // `Registry.register` with both. The dispatcher kinds and the factory ints are
                // separate numberings, for example dispatcher 16 with factory 14 here, so when
                // adding or moving a policy both must be kept paired.
                Dispatcher2 sortPolicyTypes = new Dispatcher2(16);
                ServiceFactory sortPolicyFactory = new ServiceFactory(14);
                SingleHolder sortPolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(SortPolicy.class),
                        sortPolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, sortPolicyHolder), sortPolicyTypes);
                // Layout policy pairs dispatcher kind 17 (`LayoutPolicyApi`) with factory 15.
                Dispatcher2 layoutPolicyTypes = new Dispatcher2(17);
                ServiceFactory layoutPolicyFactory = new ServiceFactory(15);
                SingleHolder layoutPolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(LayoutPolicy.class),
                        layoutPolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, layoutPolicyHolder), layoutPolicyTypes);
                ElementFactory packageManagerFactory = new ElementFactory(2);
                Binding packageManagerBinding = new Binding(ClassKeys.apply(PackageManager.class),
                        packageManagerFactory, 1);
                registry.register(new SingleHolder(packageManagerBinding, 0));
                // Icon policy pairs dispatcher kind 18 (`IconPolicyApi`) with factory 16.
                Dispatcher2 iconPolicyTypes = new Dispatcher2(18);
                ServiceFactory iconPolicyFactory = new ServiceFactory(16);
                SingleHolder iconPolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(IconPolicy.class),
                        iconPolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, iconPolicyHolder), iconPolicyTypes);
                // Widget policy pairs dispatcher kind 19 (`WidgetPolicyApi`) with factory 17.
                Dispatcher2 widgetPolicyTypes = new Dispatcher2(19);
                ServiceFactory widgetPolicyFactory = new ServiceFactory(17);
                SingleHolder widgetPolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(WidgetPolicy.class),
                        widgetPolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, widgetPolicyHolder), widgetPolicyTypes);
                ElementFactory shortcutFactory = new ElementFactory(4);
                Binding shortcutBinding = new Binding(ClassKeys.apply(ShortcutStore.class),
                        shortcutFactory, 1);
                registry.register(new SingleHolder(shortcutBinding, 0));
                ElementFactory notificationFactory = new ElementFactory(5);
                Binding notificationBinding = new Binding(ClassKeys.apply(NotificationStore.class),
                        notificationFactory, 1);
                registry.register(new SingleHolder(notificationBinding, 0));
                // Like `ServiceKey`, the media policy holder is created and registered directly
                // rather than through `registerSingle`; it pairs kind 20 with factory 18.
                Dispatcher2 mediaPolicyTypes = new Dispatcher2(20);
                ServiceFactory mediaPolicyFactory = new ServiceFactory(18);
                Binding mediaPolicyBinding = new Binding(ClassKeys.apply(MediaPolicy.class),
                        mediaPolicyFactory, 1);
                SingleHolder mediaPolicyHolder = new SingleHolder(mediaPolicyBinding, 0);
                registry.register(mediaPolicyHolder);
                Registry.register(new ChannelBinding(registry, mediaPolicyHolder), mediaPolicyTypes);
                // Gesture and theme policies pair kinds 21 and 22 with factories 19 and 20.
                Dispatcher2 gesturePolicyTypes = new Dispatcher2(21);
                ServiceFactory gesturePolicyFactory = new ServiceFactory(19);
                SingleHolder gesturePolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(GesturePolicy.class),
                        gesturePolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, gesturePolicyHolder), gesturePolicyTypes);
                Dispatcher2 themePolicyTypes = new Dispatcher2(22);
                ServiceFactory themePolicyFactory = new ServiceFactory(20);
                SingleHolder themePolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(ThemePolicy.class),
                        themePolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, themePolicyHolder), themePolicyTypes);
                StorageFactory accessFactory = new StorageFactory(27);
                Binding accessBinding = new Binding(ClassKeys.apply(AccessStore.class),
                        accessFactory, 1);
                registry.register(new SingleHolder(accessBinding, 0));
                // From here the dispatcher kinds drop back to 8 through 13, pairing with factories
                // 21 and 8 to 12 for search, survey config, backup, package provider and update.
                Dispatcher2 searchPolicyTypes = new Dispatcher2(8);
                ServiceFactory searchPolicyFactory = new ServiceFactory(21);
                SingleHolder searchPolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(SearchPolicy.class),
                        searchPolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, searchPolicyHolder), searchPolicyTypes);
                Dispatcher2 surveyConfigTypes = new Dispatcher2(9);
                ServiceFactory surveyConfigFactory = new ServiceFactory(8);
                SingleHolder surveyConfigHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(SurveyConfig.class),
                        surveyConfigFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, surveyConfigHolder), surveyConfigTypes);
                Dispatcher2 backupPolicyTypes = new Dispatcher2(10);
                ServiceFactory backupPolicyFactory = new ServiceFactory(9);
                SingleHolder backupPolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(BackupPolicy.class),
                        backupPolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, backupPolicyHolder), backupPolicyTypes);
                Dispatcher2 packageProviderTypes = new Dispatcher2(11);
                ServiceFactory packageProviderFactory = new ServiceFactory(10);
                SingleHolder packageProviderHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(PackageProvider.class),
                        packageProviderFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, packageProviderHolder), packageProviderTypes);
                Dispatcher2 updatePolicyTypes = new Dispatcher2(12);
                ServiceFactory updatePolicyFactory = new ServiceFactory(11);
                SingleHolder updatePolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(UpdatePolicy.class),
                        updatePolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, updatePolicyHolder), updatePolicyTypes);
                // Usage policy gets no dispatcher, so its binding keeps only the secondary types
                // it was created with.
                ServiceFactory usagePolicyFactory = new ServiceFactory(25);
                Binding usagePolicyBinding = new Binding(ClassKeys.apply(UsagePolicy.class),
                        usagePolicyFactory, 1);
                registry.register(new SingleHolder(usagePolicyBinding, 0));
                // Lock policy is the last registration, pairing kind 13 with factory 12.
                Dispatcher2 lockPolicyTypes = new Dispatcher2(13);
                ServiceFactory lockPolicyFactory = new ServiceFactory(12);
                SingleHolder lockPolicyHolder = SharedHelpers.registerSingle(new Binding(ClassKeys.apply(LockPolicy.class),
                        lockPolicyFactory, 1), registry);
                Registry.register(new ChannelBinding(registry, lockPolicyHolder), lockPolicyTypes);
                // Returns only after every binding above has been registered; any exception thrown
                // by a registration call stops the sequence partway.
                return UnitResult.INSTANCE;
            }
            case 15: {
                // The only binding kind that also sets `createdAtStart` to true, on top of adding
                // `ServiceKeyApi`.
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(ServiceKeyApi.class));
                binding.createdAtStart = true;
                return UnitResult.INSTANCE;
            }
            case 16: {
                // Kinds 16 to 22 follow the same extend-and-assign pattern as kinds 8 to 13, each
                // adding the API key of the policy that case 14 pairs it with.
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(SortPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 17: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(LayoutPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 18: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(IconPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 19: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(WidgetPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 20: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(MediaPolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 21: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(GesturePolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 22: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(ThemePolicyApi.class));
                return UnitResult.INSTANCE;
            }
            case 23:
                // Returns the wrapper that `MediaSessions.wrap` builds around the controller,
                // rather than the unit result.
                return MediaSessions.wrap((MediaController) arg);
            case 24:
                ((CacheClearable) arg).clearCache();
                return UnitResult.INSTANCE;
            case 25: {
                // Kinds 25 to 28 add the `Status`, `Sync`, `Storage` and `Input` API keys in the
                // same way as the other binding kinds.
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(StatusApi.class));
                return UnitResult.INSTANCE;
            }
            case 26: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(SyncApi.class));
                return UnitResult.INSTANCE;
            }
            case 27: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(StorageApi.class));
                return UnitResult.INSTANCE;
            }
            case 28: {
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(InputApi.class));
                return UnitResult.INSTANCE;
            }
            default: {
                // Catches every kind not listed above, including negative values and anything from
                // 29 up, and adds the `DisplayApi` key.
                Binding binding = (Binding) arg;
                binding.secondaryTypes = CollectionUtils.plus((Collection) binding.secondaryTypes,
                        ClassKeys.apply(DisplayApi.class));
                return UnitResult.INSTANCE;
            }
        }
    }
}
