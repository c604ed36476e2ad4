package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Draws the dialog a screen's dialog queue shows: a DialogHost or DialogBuilder (or the one a
 * request makes) becomes a plain AlertDialog with its title, message, rows, switches, content and
 * buttons, and so does a survey question answered in text. When the queue clears its request the
 * dialog goes; when the dialog is left, the queue is closed.
 */
public final class DialogRenderer implements ValueObserver {
    private final Activity activity;
    private final AppDatabase queue;
    private AlertDialog dialog;
    private Object request;
    /** What the queue shows: the request itself, or the request the drawn dialog was made from. */
    private Object queued;
    private CoroutineScope scope;

    private DialogRenderer(Activity activity, AppDatabase queue) {
        this.activity = activity;
        this.queue = queue;
    }

    /** Draws the queue's dialogs on activity until it is destroyed. */
    public static void attach(Activity activity, AppDatabase queue) {
        // The activity is the lifecycle owner given to observe.
        queue.getShown().observe(activity, new DialogRenderer(activity, queue));
    }

    @Override
    public void onChanged(Object value) {
        // The comparison is by identity with the queued value. Re-posting the same object does not
        // redraw, and a request is not rebuilt.
        if (value == queued) return;
        // By now the queue shows the new value, so dismissing the old dialog here does not close
        // the queue.
        dismiss();
        // A request that is not a dialog yet makes the one it asks for; a builder function (the
        // unsure dialog's ActionHandler) fills a DialogBuilder.
        Object drawn = value instanceof DialogRequest ? ((DialogRequest) value).toDialog(activity) : value;
        // The function fills a fresh builder and its return value is ignored.
        if (drawn instanceof ActionFunction) {
            DialogBuilder builder = new DialogBuilder(activity);
            ((ActionFunction) drawn).invoke(builder);
            drawn = builder;
        }
        if (drawn instanceof DialogHost || drawn instanceof DialogBuilder || isTextQuestion(drawn)) {
            // queued keeps the posted value while request keeps what was drawn. Presses compare
            // against request.
            queued = value;
            request = drawn;
            show(drawn);
        } else if (value != null) {
            // What can't be drawn is left unanswered, so the requests after it still show.
            queue.close(null);
        }
    }

    private void dismiss() {
        Object was = queued;
        // Both are cleared before the dialog is dismissed, so its dismiss listener sees request !=
        // value and does not re-enter.
        request = null;
        queued = null;
        // This stops content binders' work launched for the old dialog.
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
        scope = null;
        if (dialog != null) dialog.dismiss();
        dialog = null;
        // The dialog was left while the queue still shows it: end the wait with no choice.
        if (was != null && queue.getShown().getValue() == was) queue.close(null);
    }

    /** The dialog's parts, read from either request type. */
    private static final class Parts {
        CharSequence title;
        final List<CharSequence> texts = new ArrayList<>();
        int iconRes;
        boolean cancelable;
        int layout;
        Object binder;
        final List<DialogOption> options = new ArrayList<>();
        final List<DialogSwitch> switches = new ArrayList<>();
        DialogButton positive;
        DialogButton negative;
        final List<DialogButton> extra = new ArrayList<>();
        View customView;
        Runnable onDismiss;
        Object onCancel;
        boolean progress;
    }

    private static Parts partsOf(Object value) {
        Parts p = new Parts();
        if (value instanceof DialogHost) {
            DialogHost host = (DialogHost) value;
            p.title = host.title;
            addText(p, host.summary);
            addText(p, host.message);
            p.iconRes = host.iconRes;
            // options.cancelable starts true, so a host is cancelable unless both flags are false.
            p.cancelable = host.cancelable || host.options.cancelable;
            // contentLayout wins over customLayout, and the binder follows the same choice.
            p.layout = host.contentLayout != 0 ? host.contentLayout : host.customLayout;
            p.binder = host.contentLayout != 0 ? host.contentBinder : host.customBinder;
            p.customView = host.customView;
            p.switches.addAll(host.switches);
            // Either the text or the action is enough for a positive button. Missing text falls
            // back to the platform's OK.
            if (host.primaryButtonText != null || host.positiveAction != null) {
                p.positive = new DialogButton(host.primaryButtonText != null ? host.primaryButtonText
                        : host.context.getText(android.R.string.ok), host.positiveAction);
            }
            // The second button needs text. An action alone draws nothing.
            if (host.secondaryButtonText != null) {
                p.negative = new DialogButton(host.secondaryButtonText, host.negativeAction);
            }
            p.onDismiss = host.onDismissListener;
            p.onCancel = host.onCancel;
            p.progress = host.showsProgress || host.progressBar.visible;
        } else {
            // Anything that is not a DialogHost is cast. onChanged only passes builders or hosts
            // here.
            DialogBuilder builder = (DialogBuilder) value;
            p.title = builder.title;
            addText(p, builder.message);
            addText(p, builder.description);
            p.texts.addAll(builder.paragraphs);
            p.iconRes = builder.iconRes;
            // Builders carry no dismiss, cancel, switch or progress parts, so those stay empty.
            p.cancelable = builder.isCancelable;
            p.layout = builder.contentLayout;
            p.binder = builder.contentBinder;
            p.options.addAll(builder.options);
            p.positive = builder.primaryButton;
            p.negative = builder.negativeButton;
            // Extra buttons are drawn as clickable rows under the switches, not as dialog buttons.
            p.extra.addAll(builder.buttons);
        }
        return p;
    }

    private static void addText(Parts p, CharSequence text) {
        if (text != null) p.texts.add(text);
    }

    private static boolean isTextQuestion(Object value) {
        // Only text questions are drawn. Other survey questions fall to the undrawable branch.
        return value instanceof ResponseRequest && ((ResponseRequest) value).getQuestion() instanceof TextQuestion;
    }

    /** A survey question answered in text: its title over the field the answer is typed in, kept in its holder. */
    private DialogHost textQuestion(ResponseRequest request) {
        DialogHost host = new DialogHost(activity);
        host.title = request.getQuestion().title;
        EditText field = new EditText(activity);
        field.setHint(request.getQuestion().hint);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // The holder is rewritten on every edit, so it always holds the field's current
                // text.
                request.getHolder().value = text.toString();
            }
        });
        // This is set after the watcher is added, so the holder gets the initial text even if the
        // user never edits it.
        field.setText(request.getInitial());
        host.customView = field;
        host.primaryButtonText = activity.getText(android.R.string.ok);
        // POSITIVE is a plain value, so pressing OK makes it the answer.
        host.positiveAction = ParticipationChoice.POSITIVE;
        host.cancelable = true;
        return host;
    }

    private void show(Object value) {
        // For a question, value stays the ResponseRequest while the parts come from the made host.
        Parts p = partsOf(value instanceof ResponseRequest ? textQuestion((ResponseRequest) value) : value);
        // Each dialog gets its own main-thread scope, which dismiss cancels.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // This is 16dp in pixels: at density 2.0, pad is 32 and the top padding is 16.
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad / 2, pad, 0);
        for (CharSequence text : p.texts) {
            TextView line = new TextView(activity);
            line.setText(text);
            column.addView(line);
        }
        if (p.progress) column.addView(new android.widget.ProgressBar(activity));
        if (p.layout != 0) {
            // The view is inflated with attachToRoot false, then added, so the column's layout
            // params apply.
            View content = LayoutInflater.from(activity).inflate(p.layout, column, false);
            column.addView(content);
            bind(p.binder, value, content);
        } else if (p.customView != null) {
            column.addView(p.customView);
        }
        for (DialogOption option : p.options) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(0, pad / 2, 0, pad / 2);
            for (CharSequence text : new CharSequence[]{option.title, option.description}) {
                if (text == null) continue;
                TextView line = new TextView(activity);
                line.setText(text);
                // The icon goes on the row's first drawn line: the title, or the description when
                // the title is null.
                if (option.icon != null && row.getChildCount() == 0) {
                    line.setCompoundDrawablesRelativeWithIntrinsicBounds(option.icon, null, null, null);
                }
                row.addView(line);
            }
            // A row without an action answers its key, as a choice among places does.
            Object action = option.action != null ? option.action : option.key;
            // Rows close the dialog even when their action gives no answer.
            if (action != null) row.setOnClickListener(v -> press(action, value, true));
            column.addView(row);
        }
        for (DialogSwitch dialogSwitch : p.switches) {
            Switch toggle = new Switch(activity);
            // Every switch is labelled with the dialog's title.
            toggle.setText(p.title);
            toggle.setChecked(dialogSwitch.checked);
            toggle.setOnCheckedChangeListener((b, on) -> {
                // toggle runs only when the view and model disagree. setChecked above runs before
                // the listener exists.
                if (on != dialogSwitch.checked) dialogSwitch.toggle();
            });
            column.addView(toggle);
        }
        if (value instanceof DialogBuilder && ((DialogBuilder) value).toggleKey != null) {
            // The builder's preference switch comes after the host switches and before the extra
            // rows.
            column.addView(toggleOf((DialogBuilder) value));
        }
        for (DialogButton button : p.extra) {
            TextView row = new TextView(activity);
            row.setText(button.text);
            row.setPadding(0, pad / 2, 0, pad / 2);
            // An extra row with a null action only closes the dialog.
            row.setOnClickListener(v -> press(button.action, value, true));
            column.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(p.title)
                .setView(scroll)
                .setCancelable(p.cancelable);
        // 0 leaves the dialog without an icon.
        if (p.iconRes != 0) builder.setIcon(p.iconRes);
        // The buttons run their actions first; pressing one closes the dialog.
        if (p.positive != null) builder.setPositiveButton(p.positive.text, (d, w) -> press(p.positive.action, value, false));
        // AlertDialog closes itself after a button click, so these pass closes=false. Its dismiss
        // listener does the rest.
        if (p.negative != null) builder.setNegativeButton(p.negative.text, (d, w) -> press(p.negative.action, value, false));
        // The cancel action's answer is ignored, and the dismiss listener runs afterwards.
        builder.setOnCancelListener(d -> run(p.onCancel, value));
        builder.setOnDismissListener(d -> {
            if (p.onDismiss != null) p.onDismiss.run();
            // This holds only while this dialog is current. After a press or a replacement it
            // skips dismiss.
            if (request == value) dismiss();
        });
        dialog = builder.create();
        dialog.show();
    }

    /** The builder's top switch: it follows its preference and tells its listener each flip. */
    private View toggleOf(DialogBuilder builder) {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        Switch toggle = new Switch(activity);
        if (builder.toggleLabel instanceof CharSequence) toggle.setText((CharSequence) builder.toggleLabel);
        else if (builder.toggleLabel instanceof Integer) toggle.setText((Integer) builder.toggleLabel);
        // toggleHasFallback is the state shown while the preference is unset.
        toggle.setChecked(prefs.getBoolean(builder.toggleKey, builder.toggleHasFallback));
        toggle.setOnCheckedChangeListener((b, on) -> {
            // apply writes in the background. The listener below runs without waiting for the
            // write.
            prefs.edit().putBoolean(builder.toggleKey, on).apply();
            // The listener gets the new state as a Boolean.
            if (builder.toggleListener instanceof ActionFunction) ((ActionFunction) builder.toggleListener).invoke(on);
        });
        return toggle;
    }

    private void bind(Object binder, Object value, View content) {
        if (binder instanceof SuspendFunction) {
            // A content binder is given the dialog's sheet (context, root view, scope) and the view.
            AppListSource sheet = new AppListSource(new AppLoader(activity), scope);
            sheet.setContext(activity);
            if (activity instanceof BaseActivity) sheet.setActivity((BaseActivity) activity);
            sheet.rootView = content;
            // The sheet's work closes it when it is done.
            sheet.onFinish = () -> {
                // If another dialog has replaced this one, finishing does nothing.
                if (request == value) dismiss();
            };
            ((SuspendFunction) binder).invoke(sheet, content);
        } else if (binder instanceof ActionFunction) {
            ((ActionFunction) binder).invoke(content);
        }
    }

    /** Runs a row's or button's action; one that is only a value is the dialog's answer. */
    private void press(Object action, Object value, boolean closes) {
        Object answer = run(action, value);
        // The action may have replaced or closed this dialog through the queue. Then there is
        // nothing left to close.
        if (request != value) return;
        if (answer != null) {
            Object was = queued;
            // These are cleared before dismiss so the dismiss listener does not close the queue
            // again with null.
            request = null;
            queued = null;
            if (dialog != null) dialog.dismiss();
            dialog = null;
            // This answers only if the queue still shows this dialog's request.
            if (queue.getShown().getValue() == was) queue.close(answer);
        } else if (closes) {
            dismiss();
        }
    }

    /** Runs action against the dialog; answers the choice it stands for, null for a plain action. */
    private Object run(Object action, Object value) {
        // Checks run in order, so an object that is both Runnable and ActionFunction runs as
        // Runnable.
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof ActionFunction) {
            ((ActionFunction) action).invoke(value);
        } else if (action instanceof TriFunction) {
            // The view is the screen's, so an action that starts something starts it from there.
            ((TriFunction) action).invoke(value, activity.getWindow().getDecorView(), null);
        } else if (action instanceof Intent) {
            // Started from the activity, so no new-task flag is needed.
            activity.startActivity((Intent) action);
        } else if (action != null) {
            // Any other non-null object, such as a choice value or a row's key, is the dialog's
            // answer.
            return action;
        }
        return null;
    }
}
