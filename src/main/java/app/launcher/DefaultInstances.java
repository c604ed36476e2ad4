/*
 * Shared ItemRegistry, created once when the class is first initialized.
 */
package app.launcher;

public abstract class DefaultInstances {
    public static final ItemRegistry defaultPool = ComponentAccess.create(new MigrationTask(8));
}
