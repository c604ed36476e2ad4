package app.launcher;

/** A notification as the summary lists it: its title and its details. */
public final class ListEntry {
    public final ResponseItem response;
    public final ItemDetails details;

    public ListEntry(ResponseItem response, ItemDetails details) {
        this.response = response;
        this.details = details;
    }
}
