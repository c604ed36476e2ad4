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

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public Drawable loadIcon(int iconRes) {
        return context.getDrawable(iconRes);
    }

    public void setNegativeButton(CharSequence text, Object action) {
        this.negativeButton = new DialogButton(text, action);
    }

    public void addNegativeButton(CharSequence text, Object action) {
        setNegativeButton(text, action);
    }

    /** A row with the label that opens the link. */
    public void addLink(CharSequence label, String url) {
        options.add(new DialogOption(null, label, null, null, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), false));
    }

    public DialogIcon createIcon(int iconRes) {
        return new DialogIcon(iconRes, loadIcon(iconRes));
    }

    /** An icon for one of the dialog's rows. */
    public Drawable resolveIcon(int iconRes) {
        return loadIcon(iconRes);
    }

    /** A further button under the rows, such as "learn more". */
    public void setButton(CharSequence text, Object action) {
        buttons.add(new DialogButton(text, action));
    }

    /** A gap between the rows and the text under them. */
    public void addSpacer() {
        paragraphs.add("");
    }
}
