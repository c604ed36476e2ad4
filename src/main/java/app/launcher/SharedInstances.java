/*
 * Exposes one shared instance, INSTANCE, of a class with no members.
 */
package app.launcher;

public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
}
