package app.launcher;

/** A shown choice. */
public interface ChoiceWrapper {
}
