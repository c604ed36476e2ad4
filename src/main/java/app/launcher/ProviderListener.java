package app.launcher;

/** Waits for the payload a ProvidedState is given. */
public interface ProviderListener {
    /**
     * Implementations receive the payload itself, not the state that holds it.
     */
    void onProvided(Payload payload);
}
