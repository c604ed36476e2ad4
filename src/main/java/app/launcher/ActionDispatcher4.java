/*
 * Implements a two-argument callback whose behaviour is picked by an integer kind fixed at
 * construction. Each invoke casts the captured state and both arguments to the types that kind
 * expects, so a kind paired with the wrong state fails with ClassCastException on first use. Most
 * kinds react to a click or a view bind, either by starting a coroutine on a scope taken from the
 * state or an argument, or by changing views directly, and return UnitResult. A few return real
 * values: a collector, a launch flag, an attach result, a running int count, or an index and
 * length pair from a delimiter search.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeSource;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import np.NPFog;

/**
 * The fields are final and set only by the constructors, so one instance always runs the same
 * branch against the same captured object.
 */
public final class ActionDispatcher4 implements SuspendFunction {
    public final int kind;
    public final Object state;

    /**
     * Nothing is validated here; any kind outside 0 to 28 reaches the default branch, which
     * expects state to be a List of String delimiters.
     */
    public ActionDispatcher4(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Fixes kind 28, so invoke starts a ViewCoroutine for this handler. The cast means the handler
     * must also be a HandlerLambda, or construction throws ClassCastException.
     */
    public ActionDispatcher4(ViewHandler handler) {
        this.kind = 28;
        this.state = (HandlerLambda) handler;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // launched is written only by kind 14.
        boolean launched = false;
        // result stays null except in kind 24, where it holds the job that the parent walk stopped
        // at; the default branch returns it, still null, when no delimiter matches.
        Object result = null;
        // Shared return value for the branches that act only through side effects.
        UnitResult unitResult = UnitResult.INSTANCE;
        Object target = this.state;
        switch (this.kind) {
            case 0:
                Prompt prompt = (Prompt) first;
                View view = (View) second;
                final PromptHostHolder promptHostHolder = (PromptHostHolder) target;
                // The prompt and view are cast but unused; all work happens in
                // ShowPromptCoroutine, started on the holder's own scope with the holder as its
                // state.
                CoroutineLauncher.launch(promptHostHolder.scope, null, new ShowPromptCoroutine(promptHostHolder, null), 3);
                return unitResult;
            case 1:
                Prompt prompt2 = (Prompt) first;
                View view2 = (View) second;
                final SettingsHolder settingsHolder = (SettingsHolder) target;
                CoroutineLauncher.launch(settingsHolder.scope, null, new ShowSettingsCoroutine(settingsHolder, null), 3);
                return unitResult;
            case 2:
                PromptResultEvent promptResultEvent = (PromptResultEvent) first;
                View v = (View) second;
                IconLoader loader = (IconLoader) target;
                // The intent comes from the loader's usageStats value and may be null, in which
                // case no activity is started.
                Intent intent = (Intent) loader.usageStats.getValue();
                Context context = loader.context;
                if (intent != null) {
                    // The clicked view is passed along with the intent and context to
                    // DelayHelper.startActivity.
                    DelayHelper.startActivity(intent, context, v);
                } else {
                    // With no intent to start, the user sees the error_unknown message as a toast
                    // instead.
                    FileNames.showToast(context, R.string.error_unknown, context, 0);
                }
                return unitResult;
            case 3:
                DetailsHolder requestHolder = (DetailsHolder) first;
                DataSource midiDataSource = (DataSource) second;
                DetailsEnvironment data = ((EnvironmentHolder) target).environment;
                // One of the few branches that returns an object: a new collector built from the
                // data source, the request holder and the environment captured in the state.
                return new DetailsEventCollector(midiDataSource, requestHolder, data);
            case 4:
                AppListSource choiceSource = (AppListSource) first;
                ParticipationChoice choice = (ParticipationChoice) second;
                // Only a POSITIVE choice sets the onboarding flag and forwards the configured
                // value as a ChoiceAction; any other choice returns without effect.
                if (choice == ParticipationChoice.POSITIVE) {
                    ChoiceState choiceState = (ChoiceState) target;
                    ((OnboardingManager) choiceState.manager).setFlag(true, 8L);
                    ChoiceValue value = choiceState.config.value;
                    choiceState.onChoice(new ChoiceAction(value));
                }
                return unitResult;
            case 5:
                View calendarView = (View) first;
                EventHolder event = (EventHolder) second;
                CalendarEventsCompanion companion = CalendarEvents.Companion;
                long time = event.startTime;
                companion.getClass();
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                builder.appendPath("time");
                ContentUris.appendId(builder, time);
                Uri uri = builder.build();
                Intent viewIntent = new Intent("android.intent.action.VIEW").setData(uri);
                CalendarAdapter adapter = (CalendarAdapter) target;
                DelayHelper.startActivity(viewIntent, adapter.context, calendarView);
                // The adapter is refreshed right after the start request, in the same call.
                adapter.refresh();
                return unitResult;
            case 6:
                Prompt prompt3 = (Prompt) first;
                View view3 = (View) second;
                final StatusHolder statusHolder = (StatusHolder) target;
                CoroutineLauncher.launch(statusHolder.scope, null, new ShowStatusCoroutine(statusHolder, null), 3);
                return unitResult;
            case 7:
                Prompt prompt4 = (Prompt) first;
                View view4 = (View) second;
                final PendingDispatch pendingDispatch = (PendingDispatch) target;
                // The pending dispatch hands itself to its own dispatcher, so the dispatcher gets
                // both the work and its context in one object.
                pendingDispatch.dispatcher.run(pendingDispatch);
                return unitResult;
            case 8:
                Prompt prompt5 = (Prompt) first;
                View view5 = (View) second;
                final DefaultLauncherReminder defaultLauncherReminder = (DefaultLauncherReminder) target;
                CoroutineLauncher.launch(defaultLauncherReminder.getPreferences(), null, new ReminderDialogCoroutine(defaultLauncherReminder, null), 3);
                return unitResult;
            case 9:
                AppListSource appList = (AppListSource) first;
                // Only the second argument is used; the floating button is looked up inside that
                // view.
                ImageView controlButton = (FloatingActionButton) ((View) second).findViewById(NPFog.d(2144409469));
                ColorPalette palette = ((ThemeSource) ((DetailsPresenter) target).themeSource).getPalette();
                // The icon drawable takes the palette's primary colour, and the palette's
                // secondary colour goes to AnimationUtils.applyColor for the same button.
                controlButton.getDrawable().setTint(palette.primary);
                AnimationUtils.applyColor(controlButton, palette.secondary);
                return unitResult;
            case 10:
                Prompt prompt6 = (Prompt) first;
                View view6 = (View) second;
                final PendingState pendingState = (PendingState) target;
                CoroutineLauncher.launch(pendingState.scope, null, new PendingCoroutine(pendingState, null), 3);
                return unitResult;
            case 11:
                AppListSource itemHolder = (AppListSource) first;
                View bind = (View) second;
                AppCompatImageView appCompatImageView = (AppCompatImageView) bind.findViewById(R.id.icon_image_view);
                TextView textView = (TextView) bind.findViewById(R.id.content_text_view);
                // The icon is filled in by ItemCoroutine on the list's scope, while the text below
                // is set at once, so the text can appear before the icon does.
                CoroutineLauncher.launch(itemHolder.scope, null, new ItemCoroutine((ActionState) target, bind, appCompatImageView, null), 3);
                textView.setText(((ActionState) target).text);
                return unitResult;
            case 12:
                final AppListSource animationViews = (AppListSource) first;
                ViewGroup viewGroup = (ViewGroup) ((View) second).findViewById(R.id.content_wrapper);
                TextView textView2 = (TextView) viewGroup.findViewById(R.id.header_text_view);
                final ImageView closeButton = (ImageView) viewGroup.findViewById(R.id.icon_image_view);
                final AppCompatTextView sentText = (AppCompatTextView) viewGroup.findViewById(NPFog.d(2144409291));
                final HeaderState headerState = (HeaderState) target;
                // Both preview lines use fonts from the captured header state: the first the base
                // typeface, the second the variant from styled(true, false).
                FontSet fontSet = headerState.fonts;
                if (fontSet == null) {
                    fontSet = null;
                }
                sentText.setTypeface(fontSet.base.typeface);
                final BaseActivity activity = animationViews.activity;
                // Builds the enabled-mode preview line by joining the sender string and the
                // enabled-preview string through the concatenation_dot format.
                sentText.setText(ComponentAccess.getText(activity, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_enabled_preview, null, null, 24));
                final AppCompatTextView notSentText = (AppCompatTextView) viewGroup.findViewById(NPFog.d(2144409288));
                FontSet fontSet2 = headerState.fonts;
                notSentText.setTypeface((fontSet2 != null ? fontSet2 : null).styled(true, false).typeface);
                // Same layout as the first line, but with the disabled-preview string, so the two
                // lines show the two modes side by side.
                notSentText.setText(ComponentAccess.getText(activity, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_disabled_preview, null, null, 24));
                // The wrapper starts fully transparent. HeaderCoroutine receives the wrapper and
                // every child view set up here.
                viewGroup.setAlpha(0.0f);
                CoroutineLauncher.launch(animationViews.scope, null, new HeaderCoroutine(headerState, textView2, animationViews, closeButton, viewGroup, sentText, notSentText, null), 3);
                return unitResult;
            case 13:
                Prompt prompt7 = (Prompt) first;
                View view8 = (View) second;
                final AdapterState adapterState = (AdapterState) target;
                // The flag is cleared in memory and in preferences under the same key, so the
                // running state and the stored value agree.
                adapterState.tutorialShown = false;
                FileNames.saveBoolean(adapterState.preferences, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return unitResult;
            case 14:
                View view9 = (View) first;
                WeatherEvent weatherEvent = (WeatherEvent) second;
                WeatherController controller = (WeatherController) ((WeatherHolder) target).controller;
                controller.getClass();
                try {
                    // Explicit launcher intent for a fixed external weather app's main activity,
                    // started through DelayHelper with the clicked view.
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.setClassName("uk.co.openweather", "uk.co.openweather.MainActivity");
                    intent2.addCategory("android.intent.category.LAUNCHER");
                    DelayHelper.launchActivity(intent2, controller.context, view9);
                    launched = true;
                } catch (ActivityLaunchFailedException e) {
                    // the result stays false when the weather app cannot be started
                }
                // TRUE only when launchActivity returned without throwing
                // ActivityLaunchFailedException; other exceptions are not caught here and reach
                // the caller.
                return Boolean.valueOf(launched);
            case 15:
                ItemViewHolder viewHolder = (ItemViewHolder) first;
                final View clickedView = (View) second;
                ((DialogDisplayerFunction) ((DialogDisplayer) target)).show(clickedView);
                return unitResult;
            case 16:
                HostState setUpState = (HostState) first;
                HostEvent hostEvent = (HostEvent) second;
                // Returns what BaseHostFragment.attach gives for the captured scope; both
                // arguments are ignored.
                return BaseHostFragment.attach((HostScope) target);
            case 17:
                Prompt prompt8 = (Prompt) first;
                View view10 = (View) second;
                Session session = (Session) target;
                session.getClass();
                // SessionCoroutine is started with its boolean argument set to false.
                CoroutineLauncher.launch(session.scope, null, new SessionCoroutine(session, false, null), 3);
                return unitResult;
            case 18:
                Prompt eventPrompt = (Prompt) first;
                View eventView = (View) second;
                ((NewYearTipProvider) target).homeSettings.getClass();
                return unitResult;
            case 19:
                final AppListSource content = (AppListSource) first;
                View choiceView = (View) second;
                TextView topInfoTextView = (TextView) choiceView.findViewById(R.id.header_text_view);
                ImageView topIconView = (ImageView) choiceView.findViewById(R.id.icon_image_view);
                MaterialButtonToggleGroup leftChoiceToggleGroup = (MaterialButtonToggleGroup) choiceView.findViewById(NPFog.d(2144409337));
                MaterialButtonToggleGroup rightChoiceToggleGroup = (MaterialButtonToggleGroup) choiceView.findViewById(NPFog.d(2144409338));
                // The header text and icon start transparent, and the four views below are set to
                // GONE (8) before the coroutine runs.
                topInfoTextView.setAlpha(0.0f);
                topIconView.setAlpha(0.0f);
                ChoiceHolder chosen = new ChoiceHolder();
                ChoiceStyleCompanion styleCompanion = ChoiceStyle.Companion;
                BaseActivity choiceActivity = content.activity;
                ChoicePresenter presenter = (ChoicePresenter) target;
                SharedPreferences preferences = presenter.preferences;
                ChoiceSettings settings = presenter.settings;
                styleCompanion.getClass();
                ChoiceTypes.Companion.getClass();
                ChoiceLimits.Companion.getClass();
                // The holder is filled with a ChoiceStyle built from the activity and the
                // presenter's settings before ChoiceCoroutine receives it, so the coroutine starts
                // with a value already in place.
                chosen.value = new ChoiceStyle(choiceActivity, settings);
                choiceView.findViewById(NPFog.d(2144409339)).setVisibility(8);
                leftChoiceToggleGroup.setVisibility(8);
                choiceView.findViewById(NPFog.d(2144409343)).setVisibility(8);
                rightChoiceToggleGroup.setVisibility(8);
                CoroutineLauncher.launch(content.scope, null, new ChoiceCoroutine(topInfoTextView, topIconView, presenter, chosen, null), 3);
                return unitResult;
            case 20:
                ItemViewHolder dismissHolder = (ItemViewHolder) first;
                View view11 = (View) second;
                ((ChoiceDismisser) ((ChoiceWrapper) target)).dismiss();
                return unitResult;
            case 21:
                Prompt dialog = (Prompt) first;
                View view12 = (View) second;
                final ItemsHolder itemsHolder = (ItemsHolder) target;
                // The loader is created with the steps value as it is at click time, and
                // StepCoroutine then receives both the loader and the holder.
                final WallpaperLoader next = new WallpaperLoader(itemsHolder, null, itemsHolder.steps.value);
                CoroutineLauncher.launch(itemsHolder.scope, null, new StepCoroutine(next, itemsHolder, null), 3);
                return unitResult;
            case 22:
                final AppListSource animationViews2 = (AppListSource) first;
                ViewGroup viewGroup2 = (ViewGroup) ((View) second).findViewById(R.id.content_wrapper);
                TextView headerText = (TextView) viewGroup2.findViewById(R.id.header_text_view);
                AppCompatTextView contentText = (AppCompatTextView) viewGroup2.findViewById(R.id.content_text_view);
                ImageView imageView = (ImageView) viewGroup2.findViewById(R.id.icon_image_view);
                View contentInfoTextView = viewGroup2.findViewById(NPFog.d(2144409364));
                // The wrapper is made transparent, and the content text and info view are set to
                // GONE before AccessCheckCoroutine receives them.
                viewGroup2.setAlpha(0.0f);
                contentText.setVisibility(8);
                contentInfoTextView.setVisibility(8);
                CoroutineLauncher.launch(animationViews2.scope, null, new AccessCheckCoroutine((NotificationAccessChecker) target, imageView, viewGroup2, animationViews2, headerText, contentText, contentInfoTextView, null), 3);
                return unitResult;
            case 23:
                AppListSource permissionList = (AppListSource) first;
                ParticipationChoice permissionChoice = (ParticipationChoice) second;
                int requestCode = PermissionUsageActivity.requestCode;
                ((PermissionUsageActivity) target).finish();
                return unitResult;
            case 24:
                // Folds over context elements: first is the running count and second the element
                // being checked. Each element is compared with the element for the same key in the
                // captured map.
                int intValue = ((Integer) first).intValue();
                Entry entry = (Entry) second;
                JobKey key = entry.getKey();
                Entry currentEntry = ((MapHolder) target).map.find(key);
                // For this key both elements are jobs, and equality is not enough: the emitting
                // job must descend from the collector's job.
                if (key == JobKeys.ROOT) {
                    JobNode jobNode = (JobNode) currentEntry;
                    JobNode emitter = (JobNode) entry;
                    // walk up the parents until the collector's job or a job that is not a child
                    while (emitter != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ChildJob. For example, a child C of job P with collector job P stops at
                        // P on its second step.
                        if (emitter == jobNode || !(emitter instanceof ChildJob)) {
                            result = emitter;
                            break;
                        }
                        ChildJob childJob = (ChildJob) emitter;
                        // A child with no entry in ChildRegistry ends the walk with result still
                        // null.
                        ParentHandle parentHandle = (ParentHandle) ChildRegistry.registry.get(childJob);
                        if (parentHandle != null) {
                            emitter = parentHandle.getParent();
                            continue;
                        }
                        emitter = null;
                    }
                    // Any stop other than the collector's job throws. If the collector has no job
                    // and the walk ended at null, the check passes.
                    if (result != jobNode) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + jobNode + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job adds one to the count only when the collector has one.
                    if (jobNode != null) {
                        intValue++;
                    }
                } else if (entry != currentEntry) {
                    // A mismatch on any other key pins the count to Integer.MIN_VALUE. Later
                    // increments leave it far below any real element count, so the total can never
                    // match.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            case 25:
                View anchorView = (View) first;
                ActionHolder actionHolder = (ActionHolder) second;
                ActionFunction actionFunction = actionHolder.action;
                if (actionFunction != null) {
                    // The action runs against the captured view, not the first argument, and a
                    // null action is skipped.
                    actionFunction.apply(((View) target));
                }
                return unitResult;
            case 26:
                View view13 = (View) first;
                ActionItem actionItem = (ActionItem) second;
                ActionStyle style = actionItem.style;
                boolean visible = style.visible;
                ListState listState = (ListState) target;
                // There are three paths: a visible, disabled item rebuilds the list; a visible,
                // enabled item just updates itself; a hidden item removes its original from the
                // list.
                if (visible) {
                    if (!actionItem.enabled) {
                        ItemList itemList = listState.items;
                        ArrayList list = new ArrayList<>();
                        itemList.getClass();
                        int nextIndex;
                        for (int index = 0; index < itemList.size; index = nextIndex) {
                            if (index >= itemList.size) {
                                throw new NoSuchElementException();
                            }
                            nextIndex = index + 1;
                            ListEntry listEntry = (ListEntry) itemList.get(index);
                            ActionItem sameStyleItem;
                            ActionItem original;
                            // Keeps entries that are ActionItems with an equal style and are
                            // either enabled or equal to the clicked item. For example, with A
                            // enabled, B disabled and the clicked item X all in style s, the list
                            // becomes A's original and X's original.
                            if (listEntry instanceof ActionItem
                                    && Equality.areEqual((sameStyleItem = (ActionItem) listEntry).style, style)
                                    && (sameStyleItem.enabled || Equality.areEqual(listEntry, actionItem))) {
                                original = sameStyleItem.getOriginal();
                            } else {
                                original = null;
                            }
                            if (original != null) {
                                list.add(original);
                            }
                        }
                        // The items are replaced by the collected originals, and each of them is
                        // then updated with the list's context and the clicked view.
                        listState.items.setItems(list);
                        for (ActionItem listItem : (ArrayList<ActionItem>) list) {
                            listItem.update(listState.context, view13);
                        }
                    } else {
                        actionItem.update(listState.context, view13);
                    }
                } else {
                    ActionItem actionItem4 = actionItem.getOriginal();
                    // The original, not the item passed in, is removed and then updated.
                    listState.items.remove(actionItem4);
                    actionItem4.update(listState.context, view13);
                }
                // The listener is notified on every path, after the item list has changed.
                listState.listener.onChanged(listState.items);
                return unitResult;
            case 27:
                DispatchHolder initialize = (ItemViewHolder) first;
                View general = (View) second;
                final CancelState cancelState = (CancelState) target;
                // CancelCoroutine is started on the scope of the view holder given as the first
                // argument, not on a scope from the captured state.
                CoroutineLauncher.launch(initialize.scope, null, new CancelCoroutine(cancelState, null), 3);
                return unitResult;
            case 28:
                AppListSource appList2 = (AppListSource) first;
                View itemView = (View) second;
                HandlerLambda handlerLambda = (HandlerLambda) target;
                // The coroutine gets the bound item view, the handler and the list source, whose
                // scope it runs on.
                CoroutineLauncher.launch(appList2.scope, null, new ViewCoroutine(itemView, (ViewHandler) handlerLambda, appList2, null), 3);
                return unitResult;
            default:
                // Finds the earliest position at or after startIndex where any delimiter matches,
                // returning the index and that delimiter's length, or null.
                CharSequence input = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                Collection delimiters = (Collection) (List) target;
                ValuePair match;
                // finds the first delimiter that occurs at or after the start index
                search:
                {
                    // A single delimiter goes straight to StringHelpers.indexOf, and a negative
                    // index means no match.
                    if (delimiters.size() == 1) {
                        String delimiter = (String) CollectionHelpers.single((Iterable) delimiters);
                        int indexOf = StringHelpers.indexOf(input, delimiter, startIndex, false, 4);
                        match = indexOf >= 0 ? new ValuePair(Integer.valueOf(indexOf), delimiter) : null;
                    } else {
                        Object emptyRange = IndexRange.EMPTY;
                        // With several delimiters, a negative start is raised to 0 and positions
                        // are tried one by one up to the range's last value.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        IndexProgression range = new IndexRange(startIndex, input.length(), 1);
                        boolean isString = input instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (isString) {
                            // If the start is already past the range, no position is tried and the
                            // result is null.
                            if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                                while (true) {
                                    String found = null;
                                    Iterator iterator = delimiters.iterator();
                                    while (iterator.hasNext()) {
                                        String candidate = (String) iterator.next();
                                        // At each position the delimiters are tried in collection
                                        // order, so order decides overlaps. For input "a,;b"
                                        // starting at 0, [",;", ","] gives index 1 with length 2,
                                        // while [",", ",;"] gives index 1 with length 1.
                                        if (candidate.regionMatches(0, (String) input, startIndex, candidate.length())) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new ValuePair(Integer.valueOf(startIndex), found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                            }
                            match = null;
                        } else {
                            if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                                while (true) {
                                    String found = null;
                                    Iterator iterator = delimiters.iterator();
                                    while (iterator.hasNext()) {
                                        String candidate = (String) iterator.next();
                                        // Same search for a CharSequence that is not a String,
                                        // matched through StringHelpers.regionMatches, since
                                        // String.regionMatches needs a String.
                                        if (StringHelpers.regionMatches(candidate, 0, input, startIndex, candidate.length(), false)) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new ValuePair(Integer.valueOf(startIndex), found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                            }
                            match = null;
                        }
                    }
                }
                // The matched delimiter is replaced by its length, so callers get the start and
                // end of the separator without needing the string itself.
                return match != null ? new ValuePair(match.first, Integer.valueOf(((String) match.second).length())) : result;
        }
    }
}
