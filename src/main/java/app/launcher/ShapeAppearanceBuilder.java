package app.launcher;

import common.EdgeShape;

import java.util.Objects;

/**
 * Builds the shape of an outline with the same size on every corner.
 */
public final class ShapeAppearanceBuilder {
    /**
     * 0 until setAllCornerSizes is called, so an early build() gives corners of size 0.
     */
    private float cornerSize;
    /**
     * For the lock-screen action (performLockScreenContinuation2): the details host whose
     * dependencies lock the screen, and the resolver whose queue takes the item asked for after.
     */
    public final Object host;
    public final Object badgeResolver;

    public ShapeAppearanceBuilder() {
        // Host and badgeResolver stay null; only the lock-screen action reads them.
        this(null, null);
    }

    public ShapeAppearanceBuilder(Object host, Object badgeResolver) {
        this.host = host;
        this.badgeResolver = badgeResolver;
    }

    public void setAllCornerSizes(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public ShapeAppearanceModelBuilderData build() {
        // Each build gives a new object; later size changes do not reach earlier results.
        return new ShapeAppearanceModelBuilderData(cornerSize);
    }

    // Checks a corner treatment before a shape takes it: every corner is drawn by one.
    public static EdgeShape setEdgeTreatment(EdgeShape treatment) {
        // A null treatment throws NullPointerException here, with message "corner treatment", not
        // later while drawing.
        return Objects.requireNonNull(treatment, "corner treatment");
    }
}
