package shared;

/** How a list shows what it is given. */
public enum ListMode {
    /**
     * The single mode; the adapter keeps it with each submit.
     */
    DEFAULT
}
