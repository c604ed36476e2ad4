package app.launcher;

/** Fills a DialogHost. Bits of defaults mark arguments left at their default. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A null title keeps the title already set; message, icon and both actions are always
     * replaced, null included.
     */
    public static void showDialog(DialogHost host, CharSequence title, CharSequence message, CharSequence summary, int iconRes, int flags, Object icon, Object link, Object positiveAction, Object negativeAction, int defaults) {
        if (title != null) {
            host.setTitle(title);
        }
        host.message = message;
        host.iconRes = iconRes;
        host.positiveAction = positiveAction;
        host.negativeAction = negativeAction;
    }

    /** Sets the heading; defaults has a bit for each argument left at its default, none here. */
    public static void concatToBuilder(DialogHost host, CharSequence text, int defaults) {
        host.setText(text);
    }

    public static void setIcon(DialogHost host, int iconRes, int defaults) {
        host.iconRes = iconRes;
    }

    /**
     * setBody, addMessage, showMessage, addText and message all end here, so the last call's text
     * wins.
     */
    public static void setMessage(DialogHost host, CharSequence message, int defaults) {
        host.message = message;
    }

    /** The main button: its text and the action it runs. */
    public static void addPrimaryButton(DialogHost host, CharSequence text, Object action, boolean dismisses, boolean emphasised, ButtonConfig config, int defaults) {
        // positiveAction is shared with showDialog, addButton, showLink and addPermissionToggle;
        // whichever runs last decides what the main button does.
        host.primaryButtonText = text;
        host.positiveAction = action;
    }

    /** The text under the heading, as setMessage. */
    public static void setBody(DialogHost host, CharSequence text, int defaults) {
        setMessage(host, text, defaults);
    }

    /** The text under the heading, as setMessage. */
    public static void addMessage(DialogHost host, CharSequence message, int defaults) {
        setMessage(host, message, defaults);
    }

    /** The main button, as addPrimaryButton. */
    public static void addPositiveButton(DialogHost host, CharSequence text, Object action, boolean dismisses, boolean emphasised, ButtonConfig config, int defaults) {
        addPrimaryButton(host, text, action, dismisses, emphasised, config, defaults);
    }

    /**
     * A switch in the dialog for the setting owner holds, starting checked or not; the listener
     * is told each change. The settings provider tells whether the switch may be used.
     */
    public static void addSwitch(DialogHost host, Object settingsProvider, ScopeOwner owner, boolean checked, Object icon, ActionFunction listener, int defaults) {
        // Each call adds another switch and none replaces an earlier one, so two calls for one
        // owner give two switches.
        host.switches.add(new DialogSwitch(owner, checked, listener));
    }

    /** The text under the heading, as setMessage. */
    public static void showMessage(DialogHost host, CharSequence message, int defaults) {
        setMessage(host, message, defaults);
    }

    public static void showIcon(DialogHost host, int iconRes, int defaults) {
        setIcon(host, iconRes, defaults);
    }

    /** The main button, as addButton. */
    public static void showButton(DialogHost host, CharSequence text, Object icon, boolean dismisses, boolean emphasised, Object action, int defaults) {
        addButton(host, text, icon, dismisses, emphasised, action, defaults);
    }

    public static void showSecondaryButton(DialogHost host, CharSequence text, Object action, int defaults) {
        addSecondaryButton(host, text, action, defaults);
    }

    /** Puts a progress indicator in the dialog's content. */
    public static void showProgress(DialogHost host) {
        host.showsProgress = true;
    }

    /** Adds the dialog's main button: its text and the action it runs (null: it only closes). */
    public static void showDialog(DialogHost host, CharSequence text, Object icon, boolean dismisses, boolean emphasised, Object action, int defaults) {
        addPrimaryButton(host, text, action, dismisses, emphasised, null, defaults);
    }

    public static void addSecondaryButton(DialogHost host, CharSequence text, Object action, int defaults) {
        // The second button pairs its text with negativeAction; setNegativeButton and
        // showSecondaryButton land here as well.
        host.secondaryButtonText = text;
        host.negativeAction = action;
    }

    /** The dialog's text, as setMessage. */
    public static void addText(DialogHost host, CharSequence text, int defaults) {
        setMessage(host, text, defaults);
    }

    /** A button with its text and action (the icon argument is left at its default). */
    public static void addButton(DialogHost host, CharSequence text, Object icon, boolean dismisses, boolean emphasised, Object action, int defaults) {
        host.primaryButtonText = text;
        host.positiveAction = action;
    }

    /** The main button, as addButton. */
    public static void setPositiveButton(DialogHost host, CharSequence text, Object icon, boolean dismisses, boolean emphasised, Object action, int defaults) {
        addButton(host, text, icon, dismisses, emphasised, action, defaults);
    }

    /**
     * The button that turns a setting that needs a permission on or off: turning it on asks for
     * the permission first (through the activity and scope showing the dialog), then the toggle
     * changes the setting.
     */
    public static void addPermissionToggle(DialogHost host, Object activity, Object scope, boolean enabled,
            Runnable toggle, Runnable request, int defaults) {
        // The label names what pressing will do: disable while the setting is on, enable while it
        // is off.
        host.primaryButtonText = host.context.getText(enabled ? dralalio.launcher.R.string.button_disable
                : dralalio.launcher.R.string.button_enable);
        // enabled is captured now, so the label and behaviour follow later changes only when the
        // button is built again.
        host.positiveAction = (Runnable) () -> {
            // request runs before toggle, so turning on asks for the permission first; turning off
            // asks for nothing.
            if (!enabled) {
                request.run();
            }
            toggle.run();
        };
    }

    public static void setNegativeButton(DialogHost host, CharSequence text, Object action, int defaults) {
        addSecondaryButton(host, text, action, defaults);
    }

    /** A dialog that shows url as its link; action runs when it is opened. */
    public static void showLink(DialogHost host, CharSequence title, CharSequence message, String url, int iconRes, int flags, Object icon, Object extra, Object action, Object negativeAction, int defaults) {
        if (title != null) {
            host.setTitle(title);
        }
        // Unlike showDialog, a null message keeps the earlier one; a null title is kept in both.
        if (message != null) {
            host.message = message;
        }
        // The link is always replaced, a null url included.
        host.link = url;
        host.positiveAction = action;
        host.negativeAction = negativeAction;
    }

    /** Shows the dialog over its screen. */
    public static void show(DialogHost host) {
        // No anchor is passed; a QueuedDialogHost makes itself its owner's shown dialog.
        host.show(null);
    }

    /** The text under the heading, as setMessage. */
    public static void message(DialogHost host, CharSequence message, int defaults) {
        setMessage(host, message, defaults);
    }

    /** The main button, as setPositiveButton. */
    public static void setPrimaryButton(DialogHost host, CharSequence text, Object icon, boolean dismisses, boolean emphasised, Object action, int defaults) {
        setPositiveButton(host, text, icon, dismisses, emphasised, action, defaults);
    }
}
