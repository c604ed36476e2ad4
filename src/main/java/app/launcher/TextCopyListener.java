/*
 * Puts text on the system clipboard as a plain-text clip when invoked with a view, taking the
 * clipboard service from that view's context, and returns the unit result.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/** Copies its text to the clipboard when the button it is on is tapped. */
public final class TextCopyListener implements ActionFunction {
    public final CharSequence text;
    public final Object label;
    public final int kind;

    public TextCopyListener(CharSequence text, Object label, int kind) {
        this.text = text;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        Context context = ((View) arg).getContext();
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The label is passed as its string form when present; a null label gives the clip no
        // label.
        clipboard.setPrimaryClip(ClipData.newPlainText(label != null ? label.toString() : null, text));
        return UnitResult.INSTANCE;
    }
}
