/*
 * Final class with no members, so it cannot be subclassed.
 */
package app.launcher;

public final class EmptyHolder {
}
