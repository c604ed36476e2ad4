package app.launcher;

/** A list handed on as one value. */
public final class ListHolder {
    public final Iterable<?> items;

    public ListHolder(Iterable<?> items) {
        this.items = items;
    }
}
