package app.launcher;

/** Sink.dispatch's switch map: a log level code, less one, gives the case that reports it. */
public final class LevelSwitchMap {
    /**
     * Indexed by code minus one: error, code 1, reads values[0], case 1.
     */
    public static final int[] values = {
        1, // error
        2, // warning
        3, // info
        4, // debug
        5, // verbose
    };

    private LevelSwitchMap() {
    }
}
