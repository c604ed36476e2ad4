package app.launcher;

/** A slot a suspended step fills in with what was chosen, read once the step resumes. */
public final class ChoiceHolder {
    public Object holder;
    /** The style a choice prompt is shown in, chosen before its content. */
    public Object value;

    /** What the prompts call the slot: the choice made. */
    public Object getChoice() {
        // getChoice and setChoice work on holder only; value is a separate slot.
        return holder;
    }

    public void setChoice(Object choice) {
        this.holder = choice;
    }
}
