/*
 * Collects the rows of a dialog sheet in display order, with the title, footer and display flags
 * beside them. The add methods append text rows, spacers, paired primary and secondary buttons,
 * and a body line with an inline icon and a tappable link, reading labels from the context's
 * resources. Button choices depend on the enable flag and, for app items, on the provider's
 * current state. updateItemsFor swaps matching value rows for fresh copies in place, without
 * changing the list's length.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

import java.util.ArrayList;

public final class PreferenceScreen {
    /** The view type of a sheet's text rows. */
    public static final int VIEW_TYPE_TEXT = 1;
    /** The view type of a heading over a group of rows. */
    public static final int VIEW_TYPE_CATEGORY = 5;

    public final EditorScope resources;

    /**
     * The add methods that append here directly use the list size at that moment as the row id, so
     * such ids match positions while nothing is removed.
     */
    public final ArrayList items;

    public final Context context;

    public final TaskScheduler2 manager;

    public CharSequence title;
    /** The entry the sheet's action starts on its owner; null when the sheet has none. */
    public CacheEntry entry;
    public String key;
    public String subtitle;
    /**
     * Set by addAppItem and addPackageSettings; nothing here clears it.
     */
    public boolean modified;

    public HeaderStyle header;

    public ButtonAction listener;

    public boolean cancelable;

    public boolean showCloseButton;

    public int maxHeight;

    /**
     * Id counter for createEntry only, kept apart from row positions; createEntry does not add its
     * entry to items.
     */
    public int nextId;

    public boolean visible;
    public boolean animated;

    /** Whether the rows take touches; off while the sheet is still being filled. */
    public boolean enabled = true;
    public boolean showHeader;
    public boolean footerShown;
    public Object footer;
    /** Whether lines are drawn between the rows. */
    public boolean showDividers = true;
    /** What hears the value of the radio row the user chooses; null while nothing does. */
    public SuspendFunction onChange;

    /**
     * A new sheet starts visible and animated, with an empty row list.
     */
    public PreferenceScreen(EditorScope resources, Context context, TaskScheduler2 dispatcher) {
        this.resources = resources;
        this.context = context;
        this.manager = dispatcher;
        this.items = new ArrayList();
        this.visible = true;
        this.animated = true;
    }

    /**
     * A second call throws once a non-null title is set; a null title counts as unset, so the next
     * call still succeeds.
     */
    public final void setTitle(CharSequence s) {
        if (title != null) {
            throw new IllegalArgumentException("Title already set");
        }

        title = s;
    }

    /** The icon of a row, from the screen's context. */
    public final ScreenIcon icon(int drawableRes) {
        return new ScreenIcon(context, drawableRes);
    }

    public final void setFooter(Object footer) {
        this.footer = footer;
    }

    /**
     * The row's id is its position in items when added.
     */
    public final void addItem(int type, ActionCallback callback) {
        int id = items.size();
        items.add(new ItemEntry(type, callback, id));
    }

    public final void addSpacer() {
        int id = items.size();
        items.add(new SpacerItem(id));
    }

    /**
     * Adds a pair of buttons whose labels depend on enable: when true, the primary button keeps it
     * enabled and the secondary disables it; when false, the primary enables it and the secondary
     * keeps it disabled. Both actions carry the same callback and sender and differ only in their
     * last argument, 0 or 1.
     */
    public final void addToggleButton(boolean enable, ActionCallback sender, ButtonAction callback) {
        ToggleAction primaryAction = new ToggleAction(enable, callback, sender, null, 0);
        int labelRes = enable ? R.string.button_keep_enabled : R.string.button_enable;
        CharSequence label = context.getText(labelRes);
        AnimationHelper.addAction(this, label, primaryAction, 2);

        ToggleAction secondaryAction = new ToggleAction(enable, callback, sender, null, 1);
        int labelRes2 = enable ? R.string.button_disable : R.string.button_keep_disabled;
        addSecondaryButton(context.getText(labelRes2), secondaryAction);
    }

    public final void addPrimaryButton(CharSequence label, CharSequence description, ButtonAction callback) {
        common.ButtonCompanion companion = ButtonDefaultBackground.Companion;
        companion.getClass();
        CharSequence s = TextJoiner.join(label, description);

        ArrayList items = this.items;
        items.add(new DialogButton(s, items.size(), R.layout.dialog_sheet_button_primary, ParticipationChoice.POSITIVE, callback));
    }

    public final void addSecondaryButton(CharSequence label, ButtonAction callback) {
        ArrayList items = this.items;
        items.add(new DialogButton(label, items.size(), R.layout.dialog_sheet_button_secondary, ParticipationChoice.NEGATIVE, callback));
    }

    /**
     * Builds the label, a space, a placeholder character the icon span draws over, a narrow
     * no-break space that keeps the icon beside the link, and the link text, which opens the tag
     * through an ActionHandler.
     */
    public final void addLearnMore(CharSequence label, String tag) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label);
        builder.append(' ');

        Context context = this.context;
        int drawableRes = R.drawable.ic_unthemed_launch;
        Drawable drawable = DrawableLoader.load(context, drawableRes);

        IconSpan span = new IconSpan(drawable, 1.2f, true);
        int iconStart = builder.length();

        int linkTextResId = R.string.button_learn_more;
        CharSequence linkText = context.getText(linkTextResId);

        builder.append("?").append('\u202F').append(linkText);

        // The link starts two characters after the placeholder. For the label "Info", the builder
        // holds "Info " (length 5), so the icon covers 5 to 6, the space sits at 6, and a link of
        // length 10 covers 7 to 17.
        int linkStart = iconStart + 2;
        int linkEnd = linkStart + linkText.length();

        ActionHandler handler = new ActionHandler(context, 5, tag);

        LinkSpan clickSpan = new LinkSpan(handler);
        builder.setSpan(clickSpan, linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(span, iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        AnimationHelper.addBody(this, builder, 10);
    }

    /**
     * When the provider's state is visible this adds the usual toggle pair; otherwise it adds the
     * package settings as the primary button and a secondary one labelled disable or keep disabled
     * by enable.
     */
    public final void addAppItem(DeviceInfoProvider provider, PackageHolder holder, boolean enable, LauncherPromptCallback sender, ButtonAction callback) {
        modified = true;

        // Throws ClassCastException unless the provider is a SettingsProvider.
        SettingsProvider sp = (SettingsProvider) provider;
        State state = sp.state();
        boolean currentlyEnabled = state.visible;

        if (currentlyEnabled) {
            addToggleButton(enable, sender, callback);
        } else {
            addPackageSettings(holder);

            DefaultLauncherPromptLambda action = new DefaultLauncherPromptLambda(enable, callback, sender, null);

            int labelResId = enable ? R.string.button_disable : R.string.button_keep_disabled;
            CharSequence label = context.getText(labelResId);
            addSecondaryButton(label, action);
        }
    }

    public final void addPackageSettings(PackageHolder holder) {
        modified = true;

        // Throws ClassCastException unless the holder is a BillingHost; the info's label and
        // description become the primary button's text.
        BillingHost cppSource = (BillingHost) holder;
        ProScreenInfo info = cppSource.getInfo(4, false);

        ProScreenItem function = new ProScreenItem(info, null, 1);

        addPrimaryButton(info.label, info.description, function);
    }

    public final EntryItem createEntry(int type) {
        int id = nextId++;
        return new EntryItem(type, id, null);
    }

    /**
     * Swaps each value row whose value equals key and whose changed flag is false for a copy at
     * the same position, so the list holds a new object there.
     */
    public final void updateItemsFor(Object key) {
        ArrayList<ListItem> items = this.items;

        int idx = 0;

        for (Object obj : items) {
            ListItem item = (ListItem) obj;

            if (item instanceof ValueItem) {
                ValueItem v = (ValueItem) item;
                if (KeyComparator.equals(v.value, key) && !v.changed) {
                    ValueItem copy = v.copy();
                    // ArrayList.set leaves the list's size and structure as they are, so the
                    // for-each iteration goes on without failing.
                    items.set(idx, copy);
                }
            }
            idx++;
        }
    }
}
