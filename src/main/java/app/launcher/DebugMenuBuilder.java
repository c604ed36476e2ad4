package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a debug menu as it is put together: its title, its rows (texts, buttons and a
 * text field), whether it may be closed without choosing, and the block run when it shows.
 */
public final class DebugMenuBuilder {
    /**
     * Row.kind holds one of these three values.
     */
    public static final int ROW_TEXT = 0;
    public static final int ROW_BUTTON = 1;
    public static final int ROW_FIELD = 2;

    public final Context context;
    public CharSequence title;
    /**
     * Cancelable until setOptions says otherwise.
     */
    public boolean cancelable = true;
    public boolean scrollable;
    /**
     * Untyped, and null until setOptions sets it.
     */
    public Object onShow;
    /**
     * Rows keep the order in which they are added.
     */
    public final List<Row> rows = new ArrayList<>();

    public DebugMenuBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Replaces all three at once, so pass the current values of any you want to keep.
     */
    public void setOptions(boolean cancelable, boolean scrollable, Object onShow) {
        this.cancelable = cancelable;
        this.scrollable = scrollable;
        this.onShow = onShow;
    }

    /** One row: its kind, its text (a field's starting text), a field's hint and its action. */
    public static final class Row {
        public final int kind;
        public final CharSequence text;
        public final CharSequence hint;
        public final ActionFunction action;

        /**
         * For a field row, text is its starting text and hint its hint.
         */
        public Row(int kind, CharSequence text, CharSequence hint, ActionFunction action) {
            this.kind = kind;
            this.text = text;
            this.hint = hint;
            this.action = action;
        }
    }
}
