package app.launcher;

/** An item known only by its name. */
public final class NamedItem {
    public final String name;

    /**
     * The name is all this item holds; it is stored as given.
     */
    public NamedItem(String name) {
        this.name = name;
    }
}
