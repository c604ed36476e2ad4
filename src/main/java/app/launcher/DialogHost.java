package app.launcher;

import android.content.Context;

/**
 * A launcher dialog with one message, an icon and its two actions; the tag names it and a
 * cancelable one may be closed without choosing.
 */
public class DialogHost extends NotificationPrompt {
    /**
     * show displays the dialog only when this is a BaseActivity. The renderer also reads the
     * default OK label from it.
     */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    /**
     * 0 means no icon.
     */
    public int iconRes;
    /**
     * The renderer shows the positive button when this or primaryButtonText is set. A value that
     * is not runnable becomes the dialog's answer.
     */
    public Object positiveAction;
    public Object negativeAction;
    public String tag;
    /**
     * The renderer ORs this with options.cancelable, which starts true. Setting only this to false
     * still lets back close the dialog.
     */
    public boolean cancelable;
    public CharSequence primaryButtonText;
    /**
     * Without this text the renderer draws no second button, even when negativeAction is set.
     */
    public CharSequence secondaryButtonText;
    /** Run when the dialog goes away; null runs nothing. */
    public Runnable onDismissListener;
    /**
     * The dialog's close action, with the sheet and the answer, for the screen that shows it to run
     * once the dialog has closed; null runs nothing.
     */
    public SuspendFunction onPause;
    /** A layout shown between the heading and the message, and what fills it in; 0 for none. */
    public int customLayout;
    /**
     * The renderer uses customLayout and customBinder only while contentLayout is 0.
     */
    public ShortcutPreviewBinder customBinder;
    /** How the dialog may be left. */
    public final DialogOptions options = new DialogOptions();
    /** The paid package's offer shown in the dialog, compact for its short form; null for none. */
    public BillingHost billing;
    public boolean compactBilling;
    /** What fills the dialog's content; null for the message only. */
    public Object content;
    /** Run when the dialog is left without a choice; null runs nothing. */
    public Object onCancel;
    /** The link the dialog shows; null for none. */
    public String link;

    /** Where the sheet stands; replaced as a whole when the sheet enters another state. */
    public SheetState state = new SheetState();
    /** What the dialog is shown for (e.g. "SIGN_IN"); null for nothing in particular. */
    public String action;
    /** Run when the sheet closes; null runs nothing. */
    public Object closeCallback;
    public boolean closeOnPositive;
    public boolean closeOnNegative;

    /** The layout of the dialog's content (0 for none) and what fills it once inflated. */
    public int contentLayout;
    /**
     * When contentLayout is non-zero, this binder wins over customBinder.
     */
    public SuspendFunction contentBinder;
    /** Whether a progress indicator stands in the content's place while work runs. */
    public boolean showsProgress;
    /** The progress bar's state; hidden until work shows it. */
    public final DisplayState progressBar = new DisplayState();
    /** The dialog's switches, in order. */
    public final java.util.List<DialogSwitch> switches = new java.util.ArrayList<>();
    /** A line under the title, with the address its link opens (null for none). */
    public CharSequence summary;
    public String summaryUrl;
    /** A view shown in place of the content layout; null for none. */
    public android.view.View customView;

    /** Blinks the views the dialog animates (a ViewToggler); null for none. */
    public Object viewToggler;

    /** Colours a result line by whether the work it reports succeeded. */
    public final ResultStyler resultStyler = new ResultStyler();

    /**
     * The context is fixed for the host's life and picks where show can post.
     */
    public DialogHost(Context context) {
        this.context = context;
    }

    public void setContentLayout(int layout, SuspendFunction binder) {
        // Same as setContent(int, SuspendFunction). It replaces both layout and binder.
        setContent(layout, binder);
    }

    public void setSummary(CharSequence summary, String url) {
        this.summary = summary;
        this.summaryUrl = url;
    }

    public void setCustomView(android.view.View view) {
        this.customView = view;
    }

    /** Sets the switch of the setting owner holds; a dialog without one gets it, unchecked at first. */
    public void setSwitchState(ScopeOwner owner, boolean checked) {
        // Switches are matched by owner identity, so each owner has at most one switch added here.
        for (DialogSwitch dialogSwitch : switches) {
            if (dialogSwitch.owner == owner) {
                dialogSwitch.checked = checked;
                return;
            }
        }
        // A new switch starts with the checked value passed in. Its third argument is null.
        switches.add(new DialogSwitch(owner, checked, null));
    }

    public void setContent(int layout, SuspendFunction binder) {
        this.contentLayout = layout;
        this.contentBinder = binder;
    }

    /**
     * Shows the dialog through its screen's dialog owner, which draws the request it holds; a
     * context that is no launcher screen has no owner to show it.
     */
    public void show(Object anchor) {
        // In a context that is no BaseActivity nothing is shown and no error is raised. anchor is
        // not read.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getDatabase().getShown().setValue(this);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** What runs when the sheet closes, and whether each button closes it. */
    public void setCloseCallback(boolean closeOnPositive, boolean closeOnNegative, Object callback) {
        // All three are replaced together. Pass the current callback to keep it.
        this.closeOnPositive = closeOnPositive;
        this.closeOnNegative = closeOnNegative;
        this.closeCallback = callback;
    }

    public void setOnDismissListener(Runnable listener) {
        this.onDismissListener = listener;
    }

    /** The dialog's heading text, as setTitle. */
    public void setMessage(CharSequence text) {
        // This writes title, not message. Only the two-argument setMessage writes message.
        setTitle(text);
    }

    public void setOnPause(SuspendFunction listener) {
        this.onPause = listener;
    }

    public void setCustomContent(int layoutRes, ShortcutPreviewBinder binder) {
        this.customLayout = layoutRes;
        this.customBinder = binder;
    }

    /** The dialog's heading text, as setTitle. */
    public void setText(CharSequence text) {
        // This writes title, as setMessage(CharSequence) does.
        setTitle(text);
    }

    public void attachBilling(BillingHost billing, boolean compact) {
        this.billing = billing;
        this.compactBilling = compact;
    }

    public void setOnDismiss(Runnable listener) {
        // Same as setOnDismissListener. It replaces any earlier listener.
        setOnDismissListener(listener);
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setOnCancel(Object action) {
        this.onCancel = action;
    }

    /** As setOnCancel; null runs nothing when the dialog is left. */
    public void setCancelListener(Object action) {
        setOnCancel(action);
    }

    public void setState(SheetState state) {
        // The state is replaced as a whole; fields of the old state are not carried over.
        this.state = state;
    }

    /** The text under the heading, with the address of the help page it links to. */
    public void setMessage(CharSequence text, String url) {
        // Both fields are replaced. A null url clears an earlier link.
        this.message = text;
        this.link = url;
    }

    /** The action of the second button; null: it only closes the dialog. */
    public void setSecondaryAction(Object action) {
        // The renderer draws the second button only when secondaryButtonText is set as well.
        this.negativeAction = action;
    }
}
