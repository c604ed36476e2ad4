/*
 * A list item that holds text, display flags and a nesting level; toString hides the text.
 */
package app.launcher;

public class TextItem extends ListItem {
    public final CharSequence text;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean checked;
    public final int level;
    public CharSequence label;

    /**
     * Shorthand constructor: singleLine and checked are false, and enabled is z unless the 4 bit
     * of i3 is set, so i3 = 4 makes enabled false whatever z is.
     */
    public TextItem(CharSequence charSequence, boolean z, int i, int i2, int i3) {
        this(charSequence, false, (i3 & 4) != 0 ? false : z, false, i, i2);
    }

    public TextItem(CharSequence charSequence, boolean z, boolean z2, boolean z3, int i, int i2) {
        super(i);
        this.text = charSequence;
        this.singleLine = z;
        this.enabled = z2;
        this.checked = z3;
        this.level = i2;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    @Override
    public String toString() {
        // Returns a fixed masked string, so logging an item never prints its text.
        return "Text(t=***";
    }
}
