/*
 * Contact search provider for the launcher: it accepts queries only while contact search is
 * enabled, runs each search as a task wrapped in a flow, and keeps an expanded flag that reset
 * clears. The enabled flag is cached from the settings and refreshed on every state change and
 * whenever the contact search preference key changes. That preference change also launches a
 * reload of the results model.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.R;

public final class ContactSearchController extends SearchProvider {
    public static final ContactSearchControllerCompanion Companion = new ContactSearchControllerCompanion();
    public boolean expanded;
    public final PermissionProvider permissionProvider;
    public final SearchSettings settings;
    public final ContactsSource contactsSource;
    public final LauncherScope scope;
    public final ResultsModel resultsModel;
    public final ActionFactory actionFactory;
    public final Context context;
    public final Object primaryLazy;
    public final ActionItem moreContactsAction;
    public final Object secondaryLazy;
    public boolean searchEnabled;
    public final LruCache cache;

    public ContactSearchController(PermissionProvider permissionProvider, SearchSettings settings,
            ContactsSource contactsSource, LauncherScope scope, ResultsModel resultsModel,
            ActionFactory actionFactory, Context context) {
        this.permissionProvider = permissionProvider;
        this.settings = settings;
        this.contactsSource = contactsSource;
        this.scope = scope;
        this.resultsModel = resultsModel;
        this.actionFactory = actionFactory;
        this.context = context;
        // Both lazies use the same initializer class, bound to this controller and told apart only
        // by selector 0 or 1.
        this.primaryLazy = Lazies.lazy(3, new ControllerInitializer(this, 0));
        // Action labelled with the more_contacts string and the expand icon, in the search
        // category; its callback is a ControllerCallback bound to this controller.
        this.moreContactsAction = ActionFactory.createAction(actionFactory, R.string.more_contacts, null, 0, null, R.drawable.ic_ip_act_expand_more, null, null, false, ActionCategory.SEARCH, 0L, new ControllerCallback(this, 0), 2494);
        this.secondaryLazy = Lazies.lazy(3, new ControllerInitializer(this, 1));
        this.searchEnabled = settings.isContactSearchEnabled();
        // The cache holds at most 40 entries; adding more evicts the least recently used one.
        this.cache = new LruCache<>(40);
    }

    @Override
    public final void onStateChanged(LauncherState state) {
        this.searchEnabled = this.settings.isContactSearchEnabled();
    }

    @Override
    public final ResultFlow search(String str, String str2) {
        // Each call builds a fresh task bound to this controller and the first query string, and
        // the flow wraps that task.
        return new TaskFlow(new ContactSearchTask(this, str, null));
    }

    // Only queries longer than one character are searched, and only when enabled
    @Override
    public final boolean accepts(String str) {
        return this.searchEnabled && str.length() > 1;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Changes to any other preference key are ignored here, so the cached flag stays as it
        // was.
        if (KeyComparator.areEqual(str, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH")) {
            this.searchEnabled = this.settings.isContactSearchEnabled();
            ResultsModel resultsModel = this.resultsModel;
            // Reload the results after the setting was toggled
            CoroutineLauncher.launch(resultsModel.scope, null, new ResultsReloadJob(resultsModel, null), 3);
        }
    }

    @Override
    public final void reset() {
        this.expanded = false;
    }
}
