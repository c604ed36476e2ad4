package app.launcher;

/**
 * The process-wide text processor (glyphs the app draws itself in place of the platform's);
 * instance stays null until one is installed, and then text views pass their text through it.
 */
public abstract class TextCompat {
    /**
     * volatile, so an instance installed on one thread is seen by readers on every thread.
     */
    public static volatile TextCompat instance;

    public abstract CharSequence process(CharSequence text);
}
