package app.launcher;

/** Holds a size its subclass is built with (DefaultSizeList: 12). */
public abstract class SizeListBase {
    public final int size;

    protected SizeListBase(int size) {
        this.size = size;
    }
}
