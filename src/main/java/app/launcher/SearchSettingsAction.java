/*
 * Builds search-related settings UI, and actionId chooses what invoke fills in: 0 fills the main
 * search preference screen, 1 the contact-search dialog, and any other value the suggestion-engine
 * radio screen. Screen 0 and the default screen both read the int preference
 * WEB_SEARCH_SUGGESTIONS_ENGINE, where -1 means suggestions are off and 0 or 1 picks an engine.
 * Changes flow back through ServiceFactory instances built on the same settings and told apart by
 * index 0 to 3, plus a separate listener for the Sesame switch.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.util.ArrayList;

import np.NPFog;

public final class SearchSettingsAction implements ActionFunction {

    public final int actionId;
    public final SearchSettings settings;

    public SearchSettingsAction(SearchSettings settings, int actionId) {
        this.actionId = actionId;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                PreferenceScreen screen = (PreferenceScreen) obj;
                screen.showDividers = false;
                int engineId = this.settings.preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                // -1 is both the unset default and the off value, so an unwritten preference shows
                // suggestions disabled.
                boolean suggestionsEnabled = -1 != engineId;
                Context context = screen.context;
                screen.setTitle(context.getText(R.string.pref_category_search));
                // The summary follows the stored engine: -1 gives the general description, 0 the
                // Google label and 1 the DuckDuckGo label.
                int summaryRes = !suggestionsEnabled ? R.string.web_search_suggestions_description
                        : engineId != 0 ? engineId != 1 ? 0 : R.string.pref_duckduckgo : R.string.pref_google;
                AnimationHelper.addSwitch(screen, new Object(), context.getText(R.string.web_search_suggestions),
                        context.getText(summaryRes), screen.icon(R.drawable.ic_ip_act_travel_explore),
                        new ServiceFactory(this.settings, 0), suggestionsEnabled, 416);
                boolean contactSearchEnabled = this.settings.contactSearch.isEnabled();
                // The missing-permission summary shows only when contact search is on and
                // READ_CONTACTS is not granted; while the feature is off, the other string shows
                // whatever the permission state.
                AnimationHelper.addSwitch(screen, new Object(), context.getText(R.string.contact_search),
                        contactSearchEnabled && !((PermissionHelper) this.settings.permissions)
                                .hasPermission("android.permission.READ_CONTACTS")
                                ? context.getText(R.string.missing_permission) : context.getString(NPFog.d(2143885224)),
                        screen.icon(R.drawable.ic_ip_act_user_circled),
                        new ServiceFactory(this.settings, 1), contactSearchEnabled, 416);
                Object gestureKey = new Object();
                CharSequence gestureTitle = context.getText(R.string.pref_search_gesture);
                CharSequence gestureSummary = context.getText(R.string.pref_search_gesture_summary);
                ScreenIcon gestureIcon = screen.icon(R.drawable.ic_ip_act_arrow_upward);
                // Home search counts as on when the key was never written.
                boolean homeSearch = this.settings.preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true);
                AnimationHelper.addSwitch(screen, gestureKey, gestureTitle, gestureSummary, gestureIcon,
                        new ServiceFactory(this.settings, 2), homeSearch, 416);
                SesameIntegration sesame = (SesameIntegration) this.settings.sesame;
                // The Sesame switch is added only while the integration reports itself available,
                // and its listener receives the current enabled state.
                if (sesame.state.available) {
                    boolean sesameEnabled = sesame.isEnabled();
                    AnimationHelper.addSwitch(screen, new Object(),
                            context.getText(R.string.pref_sesame_integration),
                            context.getText(R.string.pref_sesame_integration_summary),
                            screen.icon(R.drawable.ic_ip_app_ninja_sesame_app_edge),
                            new SesameToggleListener(this.settings, sesameEnabled), sesameEnabled, 288);
                }
                // Added through addItem rather than addSwitch, with IndexedAction(21) as its
                // action.
                AnimationHelper.addItem(screen, new Object(), context.getText(R.string.calculator),
                        AnimationHelper.formatSummary(screen, context.getText(R.string.calculator_description)),
                        screen.icon(R.drawable.ic_ip_cat_calculator), new IndexedAction(21), false, 976);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // A dialog that explains contact search and the contacts permission it needs,
                // ending in a toggle that can request that permission.
                DialogHost dialogHost = (DialogHost) obj;
                Context context = dialogHost.context;
                dialogHost.setTitle(context.getText(R.string.contact_search));
                dialogHost.cancelable = true;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(context.getText(R.string.contact_search_description));
                // The two newlines leave a blank line between the description and the permission
                // details.
                spannableStringBuilder.append('\n');
                spannableStringBuilder.append('\n');
                spannableStringBuilder.append(context.getText(R.string.permission_details_contacts));
                DialogUtils.setMessage(dialogHost, spannableStringBuilder, 6);
                boolean contactSearchEnabled = this.settings.contactSearch.isEnabled();
                ContactSearchToggle toggle = new ContactSearchToggle(contactSearchEnabled, this.settings, null);
                ContactPermissionRequest request = new ContactPermissionRequest(this.settings, null);
                // The toggle starts at the current contact-search state; ContactSearchToggle
                // supplies the change handler and ContactPermissionRequest the permission request.
                DialogUtils.addPermissionToggle(dialogHost, this.settings.host, this.settings.scope, contactSearchEnabled, toggle, request, 8);
                return UnitValue.INSTANCE;
            }
            default: {
                PreferenceScreen screen = (PreferenceScreen) obj;
                Context context = screen.context;
                screen.setTitle(context.getText(R.string.web_search_suggestions));
                screen.key = "webSearchSuggestions";
                AnimationHelper.addDescription(screen, context.getText(R.string.web_search_suggestions_description_sentence), 14);
                SearchEngine defaultEngine = this.settings.engines.forId(-1);
                SearchEngines engines = this.settings.engines;
                // The order -1, 0, 1 puts the off choice first and fixes the radio order on
                // screen.
                ArrayList list = CollectionUtils.arrayListOf(new SearchEngine[] {defaultEngine, engines.forId(0), engines.forId(1)});
                // Read with the same -1 default as the main screen, so an unset preference checks
                // the first radio.
                int selectedId = this.settings.preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                for (SearchEngine engine : (ArrayList<SearchEngine>) list) {
                    AnimationHelper.addRadio(screen, engine.id, context.getText(engine.nameRes), null,
                            new IconSpec(engine.iconRes, engine.iconTint, null), null, null,
                            engine.id == selectedId, false, null, null, 948);
                }
                // One change listener serves the whole radio screen, built as ServiceFactory index
                // 3.
                AnimationHelper.setOnChange(screen, new ServiceFactory(this.settings, 3));
                return UnitValue.INSTANCE;
            }
        }
    }
}
