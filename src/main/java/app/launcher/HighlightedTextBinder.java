/*
 * When invoked with a view, writes the fixed text into that view's highlighted_text TextView and
 * returns UnitValue.INSTANCE.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** Shows a command in the highlighted text box. */
public final class HighlightedTextBinder implements ActionFunction {
    public final String text;

    public HighlightedTextBinder(String text, int defaults) {
        this.text = text;
    }

    /**
     * The argument is cast to View, so it must contain a highlighted_text TextView.
     */
    @Override
    public Object invoke(Object view) {
        ((TextView) ((View) view).findViewById(R.id.highlighted_text)).setText(text);
        return UnitValue.INSTANCE;
    }
}
