package app.launcher;

/** Purchases; on this host nothing is bought. A component the container resolves by type. */
public interface Billing {
}
