package app.launcher;

/** A setting's state as one character stores it: not set yet, denied or granted. */
public enum InitState {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    /**
     * The stored form; changing a code makes saved values read as not set.
     */
    public final char code;

    InitState(char code) {
        this.code = code;
    }
}
