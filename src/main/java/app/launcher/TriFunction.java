package app.launcher;

/** A callback of three arguments, as a dialog button hands its sheet, view and continuation. */
public interface TriFunction {
    /**
     * The arguments come in the order the type's comment gives.
     */
    Object invoke(Object first, Object second, Object third);
}
