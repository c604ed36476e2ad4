/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package app.launcher;

public interface EmptyMarker2 {
}
