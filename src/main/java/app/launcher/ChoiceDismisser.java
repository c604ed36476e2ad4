package app.launcher;

/** A shown choice that can be taken away. */
public interface ChoiceDismisser extends ChoiceWrapper {
    /**
     * Takes the shown choice away; ChoiceWrapper itself declares no members.
     */
    void dismiss();
}
