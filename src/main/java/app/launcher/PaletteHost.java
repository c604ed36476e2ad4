package app.launcher;

/**
 * Where a ColorPaletteBinder's palette comes from.
 */
public interface PaletteHost {
}
