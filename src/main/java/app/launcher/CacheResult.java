package app.launcher;

/**
 * What an owner's fetch gives back; its content belongs to the owner's feature.
 */
public interface CacheResult {
}
