package app.launcher;

/** Which of the parser's settings a list source reads with, by number (0: the defaults). */
public final class ParserConfig {
    public final int kind;

    public ParserConfig(int kind) {
        this.kind = kind;
    }
}
