/*
 * Implements one ActionFunction whose behaviour is chosen by the integer kind given at
 * construction. Both target and extra are held as plain Objects, and invoke's argument is too;
 * each branch casts them to the types it needs. The branches build a default-launcher prompt
 * dialog, map a single category bit to a label, collect survey data, save a shortcut record, show
 * a weather-location dialog, hand a string to a context, or copy app items. A kind paired with the
 * wrong object types fails only when invoke runs, with a ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import np.NPFog;

public final class ActionHandler implements ActionFunction {

    /**
     * Values 0 to 5 each have their own case in invoke; any other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The parameters are stored in a different order: the first becomes target, the int becomes
     * kind and the third becomes extra.
     */
    public ActionHandler(Object launcherPromptState, int i, Object defaultLauncherOnboarding) {
        this.kind = i;
        this.target = launcherPromptState;
        this.extra = defaultLauncherOnboarding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:


                // Kind 0 expects a DialogBuilder and fills it with a title, a message, two
                // options, a positive button and a negative button; only the two buttons use
                // target and extra.
                DialogBuilder dialog = (DialogBuilder) obj;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title));
                CollectionSizes.addMessage(dialog, context.getText(R.string.set_default_launcher_unsure_dialog_message), 14);

                CollectionSizes.addOption(dialog, new Object(), context.getText(R.string.get_a_reminder), context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), dialog.loadIcon(R.drawable.ic_ip_act_bell), null, false, 880);
                CollectionSizes.addOption(dialog, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), dialog.loadIcon(R.drawable.ic_ip_act_replay), null, false, 880);
                // Target and extra are cast to LauncherPromptState and DefaultLauncherOnboarding
                // here, so kind 0 requires exactly those types.
                CollectionSizes.addButton(dialog, context.getText(R.string.button_set_as_default), new DefaultLauncherTrialCoroutine((LauncherPromptState) this.target, (DefaultLauncherOnboarding) this.extra, null, 5), 2);
                dialog.setNegativeButton(context.getText(R.string.button_not_now), new DismissListener((LauncherPromptState) this.target, null, 3));
                return UnitResult.UNIT;
            case 1:

                // Kind 1 expects a Long and appends its label to the ArrayList held in extra;
                // target is not used.
                Long l = (Long) obj;
                l.longValue();
                ArrayList arrayList = (ArrayList) this.extra;
                // The table is rebuilt on every call, and its keys are single bits, so lookup is
                // an exact match: 8L adds "news", while a combined mask such as 9L (8 | 1) matches
                // nothing and adds nothing.
                LinkedHashMap<Long, String> map = new LinkedHashMap<>();
                map.put(1L, "game");
                map.put(8L, "news");
                map.put(16L, "music");
                map.put(32L, "video player");
                map.put(64L, "web browser");
                map.put(128L, "photography");
                map.put(256L, "photography");
                map.put(512L, "image gallery");
                map.put(1024L, "calling");
                map.put(2048L, "contacts");
                map.put(4096L, "text messaging");
                map.put(8192L, "email");
                map.put(16384L, "calendar");
                map.put(32768L, "clock and sleep");
                map.put(65536L, "launcher");
                map.put(131072L, "icon pack");
                map.put(262144L, "wallpaper");
                map.put(524288L, "maps and navigation");
                map.put(1048576L, "books");
                map.put(2097152L, "app store");
                map.put(4194304L, "settings");
                map.put(8388608L, "keyboard");
                String str = map.get(l);
                // An unknown value leaves the list unchanged rather than adding null.
                if (str != null) {
                    arrayList.add(str);
                }

                return UnitResult.UNIT;
            case 2:


                // Kind 2 returns whatever TimeUtils.collect returns, passing the continuation
                // through, instead of UNIT.
                Continuation2 continuation = (Continuation2) obj;

                return TimeUtils.collect((SurveyDao) this.target, (ArrayList) this.extra, continuation);
            case 3:

                // Kind 3 copies the target's value onto the item's record before saving it; a
                // SQLException is reported and swallowed, so the call still returns UNIT.
                SaveRequest request = (SaveRequest) this.extra;
                ShortcutItem item = (ShortcutItem) obj;
                ShortcutRecord recordTransient = item.getRecord();
                recordTransient.value = ((ShortcutSource) this.target).value;
                try {
                    request.save(recordTransient);
                } catch (SQLException e) {
                    DelayCalculator.report(e);
                }

                return UnitResult.UNIT;
            case 4:

                // The tag and the cancelable flag are set on the host before showDialog receives
                // it.
                DialogHost host = (DialogHost) obj;
                Context context2 = host.context;
                host.setTitle(context2.getText(R.string.weather_location_fixed));
                host.tag = "WEATHER_LOCATION";
                host.cancelable = true;
                DialogUtils.showDialog(host, null, context2.getString(NPFog.d(2143884193)), null, R.drawable.ic_ip_act_location, 113, null, null, new WeatherAction((LauncherPromptState) this.target, 2, (WeatherController) this.extra), new ProgressAction(2), 397);

                return UnitResult.UNIT;
            case 5:

                // The View argument is only cast; the action depends solely on the target context
                // and the extra string.
                View view = (View) obj;
                ObjectsUtil.handle((Context) this.target, (String) this.extra);
                return UnitResult.UNIT;
            default:

                // The default branch copies each AppItem in target through saveRequest.store,
                // passes the copy and its key to the callback in extra, then adds saveRequest.copy
                // of that key. Input order is kept and the result has one entry per element, so an
                // empty list gives an empty result.
                SaveRequest saveRequest = (SaveRequest) obj;
                Iterable iterable = (List) this.target;
                ArrayList copies = new ArrayList(CollectionUtils2.sizeFor(iterable, 10));
                for (Object element : iterable) {
                    AppItem copied = (AppItem) saveRequest.store.copy((AppItem) element);
                    AppKey appKey = copied.key();
                    ((SuspendFunction) this.extra).invoke(copied, appKey);
                    copies.add(saveRequest.copy(appKey));
                }

                return (List) copies;
        }
    }
}
