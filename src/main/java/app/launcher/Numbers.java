package app.launcher;

/** Conversions of a held value to a number. */
public final class Numbers {
    private Numbers() {
    }

    /** Throws NumberFormatException when the value is text that is not a number. */
    public static float toFloat(Object value) {
        if (value instanceof Number) {
            // A long past 2^24 loses precision as a float.
            return ((Number) value).floatValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1f : 0f;
        }
        // A null value reads as "null" and throws. The trim accepts " 3.5 ".
        return Float.parseFloat(String.valueOf(value).trim());
    }
}
