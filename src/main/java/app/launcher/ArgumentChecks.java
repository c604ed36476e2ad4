/*
 * Passes a non-negative int through; a negative one throws IllegalArgumentException naming it.
 */
package app.launcher;

public abstract class ArgumentChecks {
    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
