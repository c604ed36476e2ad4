package app.launcher;

/** The measured size of an item's cell: its width and its height. */
public final class SizeInfo {
    public final SizeSpec width;
    public final SizeSpec height;

    public SizeInfo(SizeSpec width, SizeSpec height) {
        this.width = width;
        this.height = height;
    }
}
