package app.launcher;

/** Checks on enum values held as int codes (ordinal + 1), where 0 means no value. */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** Fails on an unset code, so a missing value stops the caller before it is used. */
    public static void verify(int code) {
        if (code == 0) {
            // A NullPointerException, so callers treat an unset code like a null reference.
            throw new NullPointerException("unset code");
        }
    }
}
