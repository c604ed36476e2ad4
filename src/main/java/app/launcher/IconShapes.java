package app.launcher;

/** The shape app icons are cut to; IconShapesImpl is the one in use. */
public interface IconShapes {
}
