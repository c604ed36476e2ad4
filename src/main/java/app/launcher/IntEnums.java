package app.launcher;

/** Enum values held as int codes: the ordinal + 1, with 0 for no value. */
public final class IntEnums {
    private IntEnums() {
    }

    /** The ordinal a code stands for; an unset code (0) throws. */
    public static int value(int code) {
        // Code 3 gives ordinal 2.
        return FileNames.decrementChecked(code);
    }
}
