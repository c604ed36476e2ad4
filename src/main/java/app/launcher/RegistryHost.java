package app.launcher;

/** Where parts that keep caches register; ListenerHub is the one. */
public interface RegistryHost {
}
