/*
 * Interface with no members; any class can implement it.
 */
package app.launcher;

public interface Callback {
}
