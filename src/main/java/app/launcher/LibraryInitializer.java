/*
 * Loading this class registers a RegistryEntry built with 9 through Registry.register.
 */
package app.launcher;

public final class LibraryInitializer implements Registrable {
    static {
        Registry.register(new RegistryEntry(9));
    }
}
