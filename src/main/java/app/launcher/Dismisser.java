package app.launcher;

/** Offers its prompts once the launcher has started. */
public interface Dismisser {
    void showStartupPrompts();
}
