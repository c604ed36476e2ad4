package app.launcher;

/** A slot a suspended step fills in with what was chosen, read once the step resumes. */
public final class ChoiceHolder {
    public Object holder;
}
