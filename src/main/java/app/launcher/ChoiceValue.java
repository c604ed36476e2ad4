package app.launcher;

/** The value a choice stands for, under the key it is stored as. */
public final class ChoiceValue {
    public final String key;
    public final Object value;

    /**
     * key names the stored entry; value may be of any type, null included.
     */
    public ChoiceValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
