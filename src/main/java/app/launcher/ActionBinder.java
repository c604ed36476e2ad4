package app.launcher;

/** The action a prompt's button starts; it is given the prompt it was started from. */
public interface ActionBinder {
    /**
     * Receives the prompt whose button was pressed.
     */
    void bind(Prompt prompt);
}
