package app.launcher;

/** Developer switches; off in a normal run. */
public final class DevFlags {
    /** Set by a developer build to change how instances are looked up. */
    public static volatile boolean enabled;

    /**
     * Not instantiable; only the static flag is used.
     */
    private DevFlags() {
    }

    /**
     * enabled is volatile, so a write on one thread is seen by readers on other threads.
     */
    public static boolean isEnabled() {
        return enabled;
    }
}
