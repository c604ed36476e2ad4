package app.launcher;

/** A video track's colour: its space, its range and its transfer function. */
public final class ColorSpaceInfo {
    /**
     * The three values are kept as given and never checked or mapped here.
     */
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorSpaceInfo(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}
