package app.launcher;

/** Time comparisons on one clock, all values in the same unit. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether time lies less than window before now; a time not yet reached counts too. */
    public static boolean isWithin(long time, long window, long now) {
        return now - time < window;
    }

    /** Whether time lies less than window before now on the system clock. */
    public static boolean isWithin(long time, long window) {
        return isWithin(time, window, System.currentTimeMillis());
    }

    /** Whether at least window has passed since time, on the system clock. */
    public static boolean isElapsed(long time, long window) {
        return System.currentTimeMillis() - time >= window;
    }

    /** Collects the survey's stored answers into answers; the continuation gets them if the read waits. */
    public static Object collect(SurveyDao dao, java.util.ArrayList answers, Continuation2 continuation) {
        return dao.collectInto(answers, continuation);
    }

    /** The colour of an ARGB value, as the colour picker compares hues. */
    public static HctColor fromArgb(int argb) {
        return HctColor.fromArgb(argb);
    }

    /** A lone element without key: empty when key is the element's own, else the element unchanged. */
    public static TaskContext removeKey(ContextElement element, ContextKey key) {
        return element.getElement(key) != null ? EmptyContext.INSTANCE : element;
    }
}
