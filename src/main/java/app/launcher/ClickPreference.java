package app.launcher;

/** An entry that does something when tapped: its listener is given the entry. */
public final class ClickPreference extends PreferenceItem {
    public ActionFunction onClickListener;

    public ClickPreference(String key) {
        super(key);
    }

    public void click() {
        // With no listener a tap does nothing; the listener receives this entry.
        if (onClickListener != null) onClickListener.invoke(this);
    }
}
