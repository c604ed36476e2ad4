package app.launcher;

/** Offers its prompts once the launcher has started. */
public interface Dismisser {
    void showStartupPrompts();

    /** Takes its prompt away; one with nothing showing has nothing to take away. */
    default void dismiss() {
    }
}
