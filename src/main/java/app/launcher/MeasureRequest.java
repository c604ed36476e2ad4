package app.launcher;

import android.view.View;

import java.util.HashMap;

/**
 * A widget of a constraint layout: the view it stands for, its four sides, its size and the
 * bounds on it, and the specs it was last measured with.
 */
public class MeasureRequest {
    public View view;
    public int visibility = View.VISIBLE;
    /** The container the widget sits in; its size bounds the widget's. */
    public MeasureRequest maxSizeRequest;
    public final Anchor leftAnchor = new Anchor();
    public final Anchor topAnchor = new Anchor();
    public final Anchor rightAnchor = new Anchor();
    public final Anchor bottomAnchor = new Anchor();
    /**
     * The raw size; getWidth and getHeight give 0 for it while the widget is GONE.
     */
    public int width;
    public int height;
    public boolean widthResolved;
    public boolean heightResolved;
    public int baseline;
    /** 1 when a constrained axis wraps its content instead of spreading. */
    public int widthFlag;
    public int heightFlag;
    /** Width over height; 0 for none. */
    public float dimensionRatio;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public int lastWidthSpec;
    public int lastHeightSpec;
    /** Set until the view is measured for this widget. */
    public boolean dirty = true;

    // A gone widget takes no room.
    public final int getWidth() {
        // INVISIBLE still reports its width; only GONE gives 0.
        return visibility == View.GONE ? 0 : width;
    }

    public final int getHeight() {
        return visibility == View.GONE ? 0 : height;
    }

    public final boolean isWidthResolved() {
        return widthResolved;
    }

    public final boolean isHeightResolved() {
        return heightResolved;
    }

    public final boolean isDirty() {
        return dirty;
    }

    /** Takes the source's values; its container becomes the container's copy in copies. */
    public void copyFrom(MeasureRequest source, HashMap copies) {
        // The view is shared with source, not copied.
        view = source.view;
        visibility = source.visibility;
        // copies must already map source's container to its copy; a missing entry leaves the
        // container null.
        maxSizeRequest = source.maxSizeRequest == null ? null : (MeasureRequest) copies.get(source.maxSizeRequest);
        // Only the anchors' margins are copied; each anchor keeps the rest of its own state.
        leftAnchor.margin = source.leftAnchor.margin;
        topAnchor.margin = source.topAnchor.margin;
        rightAnchor.margin = source.rightAnchor.margin;
        bottomAnchor.margin = source.bottomAnchor.margin;
        width = source.width;
        height = source.height;
        widthResolved = source.widthResolved;
        heightResolved = source.heightResolved;
        baseline = source.baseline;
        widthFlag = source.widthFlag;
        heightFlag = source.heightFlag;
        dimensionRatio = source.dimensionRatio;
        minWidth = source.minWidth;
        maxWidth = source.maxWidth;
        minHeight = source.minHeight;
        // The last specs and dirty are not copied, so this widget keeps its own.
        maxHeight = source.maxHeight;
    }
}
