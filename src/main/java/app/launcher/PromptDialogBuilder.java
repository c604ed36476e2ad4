/*
 * Collects a sheet's entries and settings, then builds and shows them as an AlertDialog. Callers
 * fill entries and set the switch, footer and secondary button before calling show(). show() lays
 * out the entries in order as a vertical list, adds the switch row and then the footer row, and
 * wires the buttons. Tapping an option goes through click, which updates the selection when
 * selectable, runs the option's action with its key and may dismiss the dialog. Actions run only
 * when they are ActionFunctions.
 */
package app.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of texts, options, a switch and buttons, in the order they are added; options may be
 * selectable, one of them marked by its key. show() opens it.
 */
public final class PromptDialogBuilder {
    /** The entry addDivider puts between groups. */
    public static final Object DIVIDER = new Object();

    public final Context context;
    /** CharSequence texts, DialogOption options, DialogButton buttons and DIVIDER, in order. */
    public final List<Object> entries = new ArrayList<>();
    public CharSequence title;
    public String tag;
    public boolean startExpanded;
    public boolean compactOptions;
    /**
     * When true, which is the default, tapping an option closes the dialog after its action has
     * run.
     */
    public boolean dismissOnItemClick = true;
    public boolean selectable;
    /**
     * Matched against each option's key with Objects.equals, so a null key marks an option whose
     * key is null.
     */
    public Object selectedKey;
    /** Called with the new key when the selection changes. */
    public Object onSelectionChanged;
    public DialogButton secondaryButton;
    public DialogOption switchOption;
    public DialogOption footer;
    public Object footerConfirm;
    /**
     * Set by show(); click reads it to dismiss the sheet after an option tap.
     */
    public AlertDialog dialog;

    public PromptDialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public Drawable loadIcon(int iconRes) {
        return context.getDrawable(iconRes);
    }

    /** A switch showing checked; action runs with the new state when it is flipped. */
    public void addSwitch(boolean checked, CharSequence text, Object action) {
        switchOption = new DialogOption(null, text, null, null, action, checked);
    }

    public void setSelectedKey(Object key) {
        this.selectedKey = key;
    }

    public void addDivider() {
        entries.add(DIVIDER);
    }

    public void setSecondaryButton(CharSequence text, Object action) {
        secondaryButton = new DialogButton(text, action);
    }

    /** A footer with a switch (toggle runs when it flips) and confirm run when the sheet closes. */
    public void addToggleFooter(CharSequence title, CharSequence summary, boolean checked, Object toggle, Object confirm) {
        footer = new DialogOption(null, title, summary, null, toggle, checked);
        footerConfirm = confirm;
    }

    /** Picks key as the selected option and tells onSelectionChanged. */
    public void select(Object key) {
        // The listener fires only on a real change: selecting "a" while "a" is already selected
        // stays silent.
        boolean changed = !java.util.Objects.equals(selectedKey, key);
        selectedKey = key;
        if (changed && onSelectionChanged instanceof ActionFunction) {
            ((ActionFunction) onSelectionChanged).invoke(key);
        }
    }

    public AlertDialog show() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        DialogButton primary = null;
        for (Object entry : entries) {
            if (entry == DIVIDER) {
                View line = new View(context);
                line.setMinimumHeight(1);
                list.addView(line);
            } else if (entry instanceof DialogOption) {
                DialogOption option = (DialogOption) entry;
                TextView row = new TextView(context);
                row.setText(option.description == null ? option.title
                        : android.text.TextUtils.concat(option.title, "\n", option.description));
                // A row is marked selected only when the sheet is selectable and the option's key
                // equals selectedKey.
                row.setSelected(selectable && java.util.Objects.equals(option.key, selectedKey));
                row.setOnClickListener(v -> click(option));
                list.addView(row);
            } else if (entry instanceof DialogButton) {
                // Only the first DialogButton becomes the positive button; later ones are ignored,
                // and buttons take no row in the list.
                if (primary == null) {
                    primary = (DialogButton) entry;
                }
            } else {
                // Any other entry is cast to CharSequence, so entries may hold only texts,
                // options, buttons and DIVIDER.
                TextView text = new TextView(context);
                text.setText((CharSequence) entry);
                list.addView(text);
            }
        }
        // The switch and footer rows always come after every entry, switch first, whatever order
        // they were set in.
        addSwitchRow(list, switchOption);
        addSwitchRow(list, footer);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(list);
        if (primary != null) {
            DialogButton button = primary;
            // Both buttons run their action with this builder as the argument rather than with a
            // key.
            builder.setPositiveButton(button.text, (d, w) -> run(button.action, this));
        }
        if (secondaryButton != null) {
            builder.setNegativeButton(secondaryButton.text, (d, w) -> run(secondaryButton.action, this));
        }
        // The footer's confirm runs on every dismissal, whichever button or tap closed the sheet.
        if (footerConfirm != null) {
            builder.setOnDismissListener(d -> run(footerConfirm, this));
        }
        dialog = builder.show();
        return dialog;
    }

    private void addSwitchRow(LinearLayout list, DialogOption option) {
        if (option == null) {
            return;
        }
        Switch toggle = new Switch(context);
        toggle.setText(option.title);
        toggle.setChecked(option.checked);
        // The switch's action receives the new checked state as a Boolean.
        toggle.setOnCheckedChangeListener((v, checked) -> run(option.action, checked));
        list.addView(toggle);
    }

    private void click(DialogOption option) {
        // The selection changes before the action runs, so the action already sees the new
        // selectedKey.
        if (selectable) {
            select(option.key);
        }
        run(option.action, option.key);
        if (dismissOnItemClick && dialog != null) {
            dialog.dismiss();
        }
    }

    private static void run(Object action, Object arg) {
        // Actions that are not ActionFunctions, null included, are skipped without error.
        if (action instanceof ActionFunction) {
            ((ActionFunction) action).invoke(arg);
        }
    }
}
