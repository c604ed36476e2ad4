package app.launcher;

/** Holds the length its subclass is built with (ArrayType12: 12). */
public abstract class ArrayType {
    /**
     * Fixed at construction; each subclass passes its own length up here.
     */
    public final int length;

    protected ArrayType(int length) {
        this.length = length;
    }
}
