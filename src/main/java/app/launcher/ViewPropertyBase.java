package app.launcher;

/** The base of the view calls for API 29 on, whose overrides use the calls made for transitions. */
public abstract class ViewPropertyBase extends ViewUtilsApi23 {
    public ViewPropertyBase(int kind) {
        // The kind passes through unchanged to ViewUtilsBase.
        super(kind);
    }
}
