package app.launcher;

/** The size app icons are drawn at; IconSizesImpl is the one in use. */
public interface IconSizes {
}
