package app.launcher;

/** The extensions a message reader may meet; this program's messages declare none. */
public final class ExtensionRegistry {
}
