package app.launcher;

/** The one a sheet's answer is for: told which way the user chose. */
public interface ActionCallback {
    /** The action an answer is sent to a pro screen's controller as: answers carry no other. */
    int kind = 0;

    /**
     * Receives the side the user chose, as one boolean.
     */
    void onChoice(boolean enabled);
}
