/*
 * Empty annotation with no members, and no declared retention.
 */
package app.launcher;

public @interface LauncherMarker {
}
