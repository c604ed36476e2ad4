package app.launcher;

/** A stored item row (a home element or a model item): its id, label and the keys made from it. */
public final class ItemEntity {
    public final int id;
    public String label;
    /**
     * Both keys start null; the constructor sets only the id and the label.
     */
    public String searchLabel;
    public String sortKey;

    public ItemEntity(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
