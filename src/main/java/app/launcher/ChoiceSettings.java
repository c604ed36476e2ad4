package app.launcher;

/** How a choice prompt is set up: the value a positive answer gives. */
public final class ChoiceSettings {
    public final ChoiceValue value;

    /**
     * The value a positive answer hands on, kept as given.
     */
    public ChoiceSettings(ChoiceValue value) {
        this.value = value;
    }
}
