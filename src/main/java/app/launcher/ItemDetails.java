package app.launcher;

/** What a notification says beyond its title; null when it says nothing more. */
public final class ItemDetails {
    public final CharSequence summary;

    public ItemDetails(CharSequence summary) {
        this.summary = summary;
    }
}
