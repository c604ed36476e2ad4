package app.launcher;

/** What a positive choice hands on: the configured value. */
public final class ChoiceAction {
    public final ChoiceValue value;

    /**
     * The value is passed on unchanged through ChoiceState's listener.
     */
    public ChoiceAction(ChoiceValue value) {
        this.value = value;
    }
}
