/*
 * Empty final class with no members; its instances differ only by identity.
 */
package app.launcher;

public final class ReservedMarker {}
