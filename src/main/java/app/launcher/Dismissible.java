package app.launcher;

/** Something shown that can be sent away. */
public interface Dismissible {
    /**
     * Abstract here, unlike Dismisser's dismiss, which by default does nothing.
     */
    void dismiss();
}
