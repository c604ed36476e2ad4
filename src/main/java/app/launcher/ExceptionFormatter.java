package app.launcher;

/** Writes an error as text for a report: its kind and message, its frames, then its causes. */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    /** indent goes before each frame; null for a tab. */
    public static StringBuilder formatStackTrace(Throwable error, String indent, int defaults) {
        // With null, each frame line reads as a tab followed by "at" and the frame.
        String prefix = indent != null ? indent : "\t";
        StringBuilder out = new StringBuilder();
        // A cause that is the throwable itself ends the walk, so a self-referencing cause does not
        // loop.
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t != error) {
                out.append("Caused by: ");
            }
            // Throwable.toString gives the class name, then ": " and the message when there is
            // one.
            out.append(t).append('\n');
            for (StackTraceElement frame : t.getStackTrace()) {
                out.append(prefix).append("at ").append(frame).append('\n');
            }
        }
        return out;
    }

    /** The error as a report shows it; the same text as formatStackTrace. */
    public static CharSequence format(Throwable error, String indent, int defaults) {
        // The StringBuilder is returned as the CharSequence, with no copy made.
        return formatStackTrace(error, indent, defaults);
    }
}
