package app.launcher;

/** The companion of a preset icon look; the preset itself holds all it needs. */
public final class StyleCompanion {
}
