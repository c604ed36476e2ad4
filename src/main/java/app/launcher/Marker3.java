/*
 * Empty interface with no methods, usable only as a type.
 */
package app.launcher;

public interface Marker3 {
}
