package app.launcher;

/** Told when the user agrees to what a consent dialog asks. */
public interface ConsentListener {
    /**
     * Called only on agreement; a refusal reaches no method here.
     */
    void onConsent();
}
