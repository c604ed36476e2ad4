/*
 * Empty abstract base type; subclasses inherit nothing from it but the type.
 */
package app.launcher;

public abstract class BaseRecord {
}
