package app.launcher;

/** Where a consent setting came from; kind is its character in the consent string. */
public enum ConsentSource {
    UNSET('0'),
    MANIFEST('1'),
    API('2'),
    INITIALIZATION('3'),
    TCF('4');

    /**
     * Each source has its own character, so the source can be told apart in the string.
     */
    public final char kind;

    ConsentSource(char kind) {
        this.kind = kind;
    }
}
