package app.launcher;

import common.CornerRadius;
import common.EdgeShape;
import common.ShapeHelper;
import common.ShapePart;

/**
 * The shape of a drawable's outline: for each corner how it is drawn and its size, and the four
 * edges between the corners.
 */
public final class ShapeAppearanceModelBuilderData {
    /**
     * All fields are public and may be replaced one by one after construction; nothing keeps them
     * in step.
     */
    public EdgeShape topLeftCorner;
    public EdgeShape topRightCorner;
    public EdgeShape bottomRightCorner;
    public EdgeShape bottomLeftCorner;
    public CornerRadius topLeftCornerSize;
    public CornerRadius topRightCornerSize;
    public CornerRadius bottomRightCornerSize;
    public CornerRadius bottomLeftCornerSize;
    public ShapePart topEdge;
    public ShapePart rightEdge;
    public ShapePart bottomEdge;
    public ShapePart leftEdge;

    // Starts with every corner rounded to the given size and straight edges.
    public ShapeAppearanceModelBuilderData(float cornerSize) {
        topLeftCorner = ShapeHelper.createEdge(ShapeHelper.ROUNDED);
        topRightCorner = ShapeHelper.createEdge(ShapeHelper.ROUNDED);
        bottomRightCorner = ShapeHelper.createEdge(ShapeHelper.ROUNDED);
        bottomLeftCorner = ShapeHelper.createEdge(ShapeHelper.ROUNDED);
        // Four separate CornerRadius objects, so resizing one corner later leaves the other three.
        topLeftCornerSize = new CornerRadius(cornerSize);
        topRightCornerSize = new CornerRadius(cornerSize);
        bottomRightCornerSize = new CornerRadius(cornerSize);
        bottomLeftCornerSize = new CornerRadius(cornerSize);
        // Each edge gets its own ShapePart, made with 0, so edges can be replaced one at a time.
        topEdge = new ShapePart(0);
        rightEdge = new ShapePart(0);
        bottomEdge = new ShapePart(0);
        leftEdge = new ShapePart(0);
    }
}
