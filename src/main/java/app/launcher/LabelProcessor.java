package app.launcher;

/** Makes the keys a label is searched and sorted by. */
public interface LabelProcessor {
    /**
     * The form of a label that searches compare against.
     */
    String normalize(String label);

    /**
     * The form of a label that sorting compares.
     */
    String sortKey(String label);
}
