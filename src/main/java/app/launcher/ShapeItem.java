package app.launcher;

/** A part of an animation that changes the shapes drawn before it, driven by its own animation. */
public abstract class ShapeItem implements RequestResult {
    public final String name;
    public final ContentsHolder shape;

    public ShapeItem(String name, ContentsHolder shape) {
        this.name = name;
        this.shape = shape;
    }

    /**
     * Final, so every subclass reports the name given at construction.
     */
    @Override
    public final String getName() {
        return name;
    }

    /**
     * Does nothing: the surrounding contents are ignored, and the change comes from modifyShape
     * alone.
     */
    @Override
    public void setContents(java.util.List newContents, java.util.List currentContents) {
    }

    /** The keyframe as this modifier changes it at its animation's progress. */
    public abstract ShapeData modifyShape(ShapeData data);
}
