package app.launcher;

/**
 * Offers its prompts once the launcher has started: start() is the call, which by default shows
 * the startup prompts; a source with none offers nothing.
 */
public interface Dismisser {
    default void showStartupPrompts() {
    }

    /**
     * Implementations override showStartupPrompts; callers call start, which shows them by
     * default.
     */
    default void start() {
        showStartupPrompts();
    }

    /** Takes its prompt away; one with nothing showing has nothing to take away. */
    default void dismiss() {
    }
}
