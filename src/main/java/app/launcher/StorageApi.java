package app.launcher;

/** A further lookup type a binding may be found under: its storage. */
public interface StorageApi {
}
