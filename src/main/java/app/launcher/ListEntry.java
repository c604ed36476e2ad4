package app.launcher;

/** One entry of an item list. */
public interface ListEntry {
    /** The answered item of a survey answer row; null for other rows. */
    default ResponseItem getResponse() {
        return null;
    }

    /** The answer's details; null for other rows. */
    default ItemDetails getDetails() {
        return null;
    }
}
