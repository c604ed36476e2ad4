/*
 * Final class with no declared members beyond its implicit constructor.
 */
package app.launcher;

public final class LauncherPlaceholder {}
