/*
 * Runs one of fourteen small actions chosen by the integer id, each on the objects held in
 * captured and L$0. Callers call invoke with three arguments. invoke builds a new block with the
 * same id and either copies L$0 or fills it from the first or second argument. It then runs
 * invokeSuspend on that block at once and returns UnitResult.INSTANCE. The actions cover result
 * and error callbacks, clipboard copying, showing dialogs, opening notification settings,
 * launching coroutine blocks on other scopes, refreshing an app list and updating weather.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import np.NPFog;

/**
 * Suspend block shared by several dialog and view callbacks; {@code id} selects which action runs.
 */
final public class ActionContinuation extends SuspendBlock implements TriFunction {
    /**
     * Selects the branch in both invoke and invokeSuspend. Values 0 to 12 have their own branches,
     * and any other value takes the weather branch.
     */
    public final int id;
    /**
     * Fixed per instance. Its runtime type must match the cast used by the branch for id, or a
     * ClassCastException is thrown.
     */
    public final Object captured;
    /**
     * Holds the second object an action needs. invoke sets it from the call arguments for ids 3,
     * 5, 7, 8, 9, 10 and 12, and copies it from this instance for the rest.
     */
    public Object L$0;

    /**
     * Leaves L$0 null; used for ids whose L$0 is filled from the invoke arguments.
     */
    public ActionContinuation(Object captured, IconContinuation completion, int id) {
        super(3, completion);
        this.id = id;
        this.captured = captured;
    }

    /**
     * Used for ids whose L$0 is fixed when the block is made, such as a callback, holder or
     * database.
     */
    public ActionContinuation(Object receiver, Object captured, IconContinuation completion, int id) {
        super(3, completion);
        this.id = id;
        this.L$0 = receiver;
        this.captured = captured;
    }

    // Creates a fresh block for this call and runs its body right away.
    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // Each branch builds a new block instead of reusing this one, so this instance's L$0 is
        // never overwritten by call arguments. For ids 3, 7, 10 and 12, L$0 takes the first
        // argument; for ids 5, 8 and 9, it takes the second.
        int i = this.id;
        if (i == 0) {
            ActionContinuation block = new ActionContinuation((ResultCallback) this.L$0, (RequestEvent) this.captured, (IconContinuation) continuation, 0);
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 1) {
            ActionContinuation block = new ActionContinuation((ResultCallback) this.L$0, (ErrorEvent) this.captured, (IconContinuation) continuation, 1);
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 2) {
            ActionContinuation block = new ActionContinuation((SettingsHolder) this.L$0, (ActionHandler3) this.captured, (IconContinuation) continuation, 2);
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 3) {
            ActionContinuation block = new ActionContinuation((CharSequence) this.captured, (IconContinuation) continuation, 3);
            block.L$0 = source;
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 4) {
            ActionContinuation block = new ActionContinuation((DatabaseHolder) this.L$0, (IconLoader) this.captured, (IconContinuation) continuation, 4);
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 5) {
            ActionContinuation block = new ActionContinuation((IconFetcher) this.captured, (IconContinuation) continuation, 5);
            block.L$0 = view;
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 6) {
            ActionContinuation block = new ActionContinuation((ScopeHolder) this.L$0, (BitmapHolder) this.captured, (IconContinuation) continuation, 6);
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 7) {
            ActionContinuation block = new ActionContinuation((ScopeOwner) this.captured, (IconContinuation) continuation, 7);
            block.L$0 = source;
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 8) {
            ActionContinuation block = new ActionContinuation((DialogDisplayerFunction) this.captured, (IconContinuation) continuation, 8);
            block.L$0 = view;
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 9) {
            ActionContinuation block = new ActionContinuation((NotificationAccessChecker) this.captured, (IconContinuation) continuation, 9);
            block.L$0 = view;
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 10) {
            ActionContinuation block = new ActionContinuation((LauncherIntentRepository) this.captured, (IconContinuation) continuation, 10);
            block.L$0 = source;
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 11) {
            ActionContinuation block = new ActionContinuation((AppDatabase) this.L$0, (Context) this.captured, (IconContinuation) continuation, 11);
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        if (i == 12) {
            ActionContinuation block = new ActionContinuation((TriFunction) this.captured, (IconContinuation) continuation, 12);
            block.L$0 = source;
            UnitResult unit = UnitResult.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }
        // Reached for id 13 and for any id outside 0 to 12; the new block always gets id 13.
        ActionContinuation block = new ActionContinuation((WeatherController) this.L$0, (WeatherRequest) this.captured, (IconContinuation) continuation, 13);
        UnitResult unit = UnitResult.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.id) {
            case 0: {
                // Every branch first hands the incoming result to CoroutineUtils.throwUnchecked
                // before it reads any field.
                CoroutineUtils.throwUnchecked($result);
                ResultCallback resultCallback = (ResultCallback) this.L$0;
                // A null callback makes the branch a no-op that still returns UnitResult.
                if (resultCallback != null) {
                    resultCallback.onRequest((RequestEvent) this.captured);
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                CoroutineUtils.throwUnchecked($result);
                ResultCallback resultCallback = (ResultCallback) this.L$0;
                // Same null rule as the request branch, but it reports the captured ErrorEvent
                // through onError.
                if (resultCallback != null) {
                    resultCallback.onError((ErrorEvent) this.captured);
                }
                return UnitResult.INSTANCE;
            }
            case 2:
                CoroutineUtils.throwUnchecked($result);
                ((SettingsHolder) this.L$0).setEnabled(true);
                ((ActionHandler3) this.captured).handled = true;
                return UnitResult.INSTANCE;
            case 3: {
                CoroutineUtils.throwUnchecked($result);
                // L$0 came from the first invoke argument, so that argument must be an
                // AppListSource for id 3.
                Context context = ((AppListSource) this.L$0).context;
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                CharSequence text = (CharSequence) this.captured;
                // The captured text serves as both the clip label and the clip content. The toast
                // duration 0 is Toast.LENGTH_SHORT.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, 0).show();
                return UnitResult.INSTANCE;
            }
            case 4: {
                CoroutineUtils.throwUnchecked($result);
                // The holder must be the DatabaseHolderImpl implementation, because the archive
                // field is read from that class.
                DatabaseHolderImpl holder = (DatabaseHolderImpl) (DatabaseHolder) this.L$0;
                IconLoader iconLoader = (IconLoader) this.captured;
                holder.archive.update(iconLoader);
                return UnitResult.INSTANCE;
            }
            case 5: {
                CoroutineUtils.throwUnchecked($result);
                View button = (View) this.L$0;
                ((DialogDisplayerFunction) ((IconFetcher) this.captured).listener).showDialog(button);
                return UnitResult.INSTANCE;
            }
            case 6: {
                CoroutineUtils.throwUnchecked($result);
                ImageAnalyzer analyzer = ((ScopeHolder) this.L$0).scope;
                BitmapHolder bitmapHolder = (BitmapHolder) this.captured;
                // Launches a new SingleAwaitContinuation on the analyzer scope, passing null and 3
                // to CoroutineLauncher.launch. This branch returns without waiting for that work.
                CoroutineLauncher.launch(analyzer, null, new SingleAwaitContinuation(bitmapHolder, null), 3);
                return UnitResult.INSTANCE;
            }
            case 7: {
                CoroutineUtils.throwUnchecked($result);
                // The first invoke argument must be a PromptResultEvent for id 7. It is passed
                // with the owner into a PromptBlock launched on the owner's scope.
                PromptResultEvent event = (PromptResultEvent) this.L$0;
                ScopeOwner scopeOwner = (ScopeOwner) this.captured;
                CoroutineLauncher.launch(scopeOwner.scope, null, new PromptBlock(scopeOwner, event, null), 3);
                return UnitResult.INSTANCE;
            }
            case 8: {
                CoroutineUtils.throwUnchecked($result);
                View view = (View) this.L$0;
                ((DialogDisplayerFunction) this.captured).showDialog(view);
                return UnitResult.INSTANCE;
            }
            case 9: {
                CoroutineUtils.throwUnchecked($result);
                View view = (View) this.L$0;
                NotificationAccessChecker notificationAccessChecker = (NotificationAccessChecker) this.captured;
                // The checker's scope must be a ControllerHost, because its packageName is passed
                // to DelayHelper.openSettings.
                ControllerHost host = (ControllerHost) notificationAccessChecker.getScope();
                Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
                // The notification settings intent gets an extra added by MenuItemWrapper.addExtra
                // before it is opened. The analytics event is logged after openSettings returns.
                MenuItemWrapper.addExtra(intent, "notification_badging");
                DelayHelper.openSettings(intent, host.packageName, view);
                AnalyticsTracker.logEvent(notificationAccessChecker.getSettings(), "notif_badging_dialog_positive");
                return UnitResult.INSTANCE;
            }
            case 10: {
                CoroutineUtils.throwUnchecked($result);
                AppListSource source = (AppListSource) this.L$0;
                LauncherIntentRepository launcherIntentRepository = (LauncherIntentRepository) this.captured;
                // The first invoke argument must be an AppListSource; it is handed with the
                // repository to an AppListBlock on the repository's scope.
                CoroutineLauncher.launch(launcherIntentRepository.scope, null, new AppListBlock(launcherIntentRepository, source, null), 3);
                return UnitResult.INSTANCE;
            }
            case 11: {
                CoroutineUtils.throwUnchecked($result);
                Context context = (Context) this.captured;
                AppDatabase database = (AppDatabase) this.L$0;
                // The database is passed to DialogActions along with 29 and the context. The
                // resulting action is dispatched on the same database, which must be an
                // AppDatabaseImpl.
                DialogActions action = new DialogActions(database, 29, context);
                ((AppDatabaseImpl) database).dispatch(action);
                return UnitResult.INSTANCE;
            }
            case 12: {
                CoroutineUtils.throwUnchecked($result);
                AppListSource source = (AppListSource) this.L$0;
                View rootView = source.rootView;
                // A source whose rootView is not set fails here with IllegalArgumentException
                // before any view lookup.
                if (rootView == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                TextInputLayout inputLayout = (TextInputLayout) rootView.findViewById(NPFog.d(2144409345));
                EditText editText = (EditText) inputLayout.findViewById(NPFog.d(2144409359));
                // The captured TriFunction receives the source, input layout and edit text, and
                // must return a Boolean. The list is refreshed only when that Boolean is true.
                if (((Boolean) ((TriFunction) this.captured).invoke(source, inputLayout, editText)).booleanValue()) {
                    source.refresh();
                }
                return UnitResult.INSTANCE;
            }
            default:
                CoroutineUtils.throwUnchecked($result);
                ((WeatherTracker) ((WeatherController) this.L$0).tracker).update((WeatherRequest) this.captured, false);
                return UnitResult.INSTANCE;
        }
    }
}
