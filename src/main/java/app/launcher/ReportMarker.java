/*
 * Declares no methods, so implementing it only adds a type.
 */
package app.launcher;

public interface ReportMarker {
}
