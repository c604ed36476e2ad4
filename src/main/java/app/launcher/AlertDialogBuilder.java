package app.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog as it is put together: title, message, an optional content layout with its
 * binder, up to three buttons and the actions run when it shows. show() opens it.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final DialogOptions options = new DialogOptions();
    /**
     * Kept in call order; each one runs after the dialog is on screen.
     */
    public final List<Object> showActions = new ArrayList<>();
    public CharSequence title;
    public CharSequence message;
    public String tag;
    public DialogButton positiveButton;
    public DialogButton neutralButton;
    /**
     * Shown as the negative button.
     */
    public DialogButton cancelButton;
    public int contentLayout;
    public Object contentBinder;
    public Object headerIconLoader;
    /**
     * Either inflated from contentLayout at show(), or set directly, as with a text field. When
     * both are set, the layout wins.
     */
    public View contentView;
    /** Puts a text input back to its first text; set with the input. */
    public Object inputReset;
    public AlertDialog dialog;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Runs action with this builder once the dialog is on screen. */
    public void doOnShow(Object action) {
        showActions.add(action);
    }

    /** The header icon comes from loader, called with the context when the dialog opens. */
    public void loadHeaderIcon(boolean large, boolean tinted, Object loader) {
        this.headerIconLoader = loader;
    }

    /** The layout is inflated when the dialog opens and handed to binder. */
    public void setContentView(int layout, Object binder) {
        this.contentLayout = layout;
        this.contentBinder = binder;
    }

    /** A cancel button; action (may be null) runs when it is pressed. */
    public void addCancelButton(Object action) {
        // Labelled with the platform's cancel text, in the user's language.
        this.cancelButton = new DialogButton(context.getText(android.R.string.cancel), action);
    }

    public AlertDialog show() {
        // A blocking dialog cannot be dismissed by back or an outside tap, even when it is marked
        // cancelable.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(options.cancelable && !options.blocking);
        // A loader that is not an ActionFunction, or one that answers anything but a Drawable,
        // leaves the dialog without an icon.
        if (headerIconLoader instanceof ActionFunction) {
            Object icon = ((ActionFunction) headerIconLoader).invoke(context);
            if (icon instanceof Drawable) {
                builder.setIcon((Drawable) icon);
            }
        }
        // 0 means no layout; no resource id is 0.
        if (contentLayout != 0) {
            // With a null parent, the layout root's own layout params are dropped; the dialog
            // places the view.
            contentView = LayoutInflater.from(context).inflate(contentLayout, null);
            // The binder fills the view before the dialog shows it.
            if (contentBinder instanceof ActionFunction) {
                ((ActionFunction) contentBinder).invoke(contentView);
            }
            builder.setView(contentView);
        } else if (contentView != null) {
            builder.setView(contentView);
        }
        if (positiveButton != null) {
            // Each button hands this builder to its action. The fields are read at click time, and
            // the platform dismisses the dialog after the click.
            builder.setPositiveButton(positiveButton.text, (d, w) -> run(positiveButton.action));
        }
        if (neutralButton != null) {
            builder.setNeutralButton(neutralButton.text, (d, w) -> run(neutralButton.action));
        }
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton.text, (d, w) -> run(cancelButton.action));
        }
        // builder.show() creates and shows the dialog. The field is set before the show actions
        // run, so they can reach it.
        dialog = builder.show();
        for (Object action : showActions) {
            run(action);
        }
        return dialog;
    }

    /**
     * Anything that is not an ActionFunction, null included, is skipped.
     */
    private void run(Object action) {
        if (action instanceof ActionFunction) {
            ((ActionFunction) action).invoke(this);
        }
    }
}
