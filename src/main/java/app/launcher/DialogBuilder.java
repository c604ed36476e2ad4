package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a launcher dialog as it is put together: title, message, options and buttons.
 * The dialog view draws what is collected here.
 */
public final class DialogBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public final List<DialogOption> options = new ArrayList<>();
    public final List<DialogButton> buttons = new ArrayList<>();
    public DialogButton negativeButton;
    public int iconRes;
    public boolean showDivider;
    public boolean isCancelable;
    /** Names the dialog, so a flow can tell which one is open. */
    public String tag;
    /** The row of thumbnails, once loaded; null while none is. */
    public List<DrawableItem> thumbnails;
    /** Text shown under the rows, one paragraph each; an empty one is a gap. */
    public final List<CharSequence> paragraphs = new ArrayList<>();
    /** The main button, in the dialog's accent. */
    public DialogButton primaryButton;
    /** The name the dialog is kept under. */
    public String key;
    /** Whether the dialog takes the screen's full width. */
    public boolean fullWidth;
    /** Whether its options show check marks. */
    public boolean checkable;
    public CharSequence description;
    /** The help page the description links to; null for none. */
    public String helpUrl;
    public android.net.Uri videoUri;
    public Object videoPreview;
    /** The layout shown as the dialog's content and what fills it once shown. */
    public int contentLayout;
    public Object contentBinder;
    /** The switch at the top: the state it follows, its preference and what is told when it flips. */
    public Object toggleState;
    public String toggleKey;
    public boolean toggleHasFallback;
    public Object toggleLabel;
    public Object toggleListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public Drawable loadIcon(int iconRes) {
        // Context.getDrawable throws Resources.NotFoundException for an unknown id.
        return context.getDrawable(iconRes);
    }

    public void setNegativeButton(CharSequence text, Object action) {
        // Replaces any earlier negative button; a dialog keeps only one.
        this.negativeButton = new DialogButton(text, action);
    }

    public void addNegativeButton(CharSequence text, Object action) {
        // Same as setNegativeButton, so calling it twice keeps only the last button.
        setNegativeButton(text, action);
    }

    /** A row with the label that opens the link. */
    public void addLink(CharSequence label, String url) {
        // The row has no icon and is not checked. Uri.parse does not validate, so a malformed url
        // fails only when it is opened.
        options.add(new DialogOption(null, label, null, null, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), false));
    }

    public DialogIcon createIcon(int iconRes) {
        // The drawable is loaded now, not when the icon is drawn.
        return new DialogIcon(iconRes, loadIcon(iconRes));
    }

    /** An icon for one of the dialog's rows. */
    public Drawable resolveIcon(int iconRes) {
        return loadIcon(iconRes);
    }

    /** A further button under the rows, such as "learn more". */
    public void setButton(CharSequence text, Object action) {
        // Buttons are kept in call order; duplicates stay and there is no limit.
        buttons.add(new DialogButton(text, action));
    }

    /** A gap between the rows and the text under them. */
    public void addSpacer() {
        // An empty paragraph, which the dialog shows as a gap.
        paragraphs.add("");
    }

    public Drawable getIcon(int iconRes) {
        return loadIcon(iconRes);
    }

    public void setDescription(CharSequence description, String helpUrl) {
        // Both are replaced together, so a later call with a null url drops an earlier link.
        this.description = description;
        this.helpUrl = helpUrl;
    }

    public void setContentView(int layoutRes, Object binder) {
        // A later call replaces both the layout and its binder.
        this.contentLayout = layoutRes;
        this.contentBinder = binder;
    }

    public void setToggle(Object state, String key, boolean hasFallback, Object label, Object listener) {
        // All five are replaced at once; a dialog keeps only one toggle.
        this.toggleState = state;
        this.toggleKey = key;
        this.toggleHasFallback = hasFallback;
        this.toggleLabel = label;
        this.toggleListener = listener;
    }
}
