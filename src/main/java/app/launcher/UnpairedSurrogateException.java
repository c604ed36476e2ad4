/*
 * Rejects an unpaired surrogate, with a message built from both integer arguments.
 */
package app.launcher;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(MessageFormatter.format(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
