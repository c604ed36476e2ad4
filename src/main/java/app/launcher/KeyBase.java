package app.launcher;

/**
 * A candidate's ordering key: its id, its source and its rank among the candidates of that source.
 */
public abstract class KeyBase {
    public final int id;
    public final SourceType flags;
    /**
     * Only comparable among candidates of the same source.
     */
    public final int rank;

    public KeyBase(int id, SourceType flags, int rank) {
        this.id = id;
        this.flags = flags;
        this.rank = rank;
    }

    /** 1 when the candidate belongs to the preferred group, 0 otherwise. */
    public abstract int getGroup();

    /** Whether the other key stands for the same candidate. */
    public abstract boolean isSameKey(KeyBase other);
}
