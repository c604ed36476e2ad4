package app.launcher;

/** View calls for API 22; the base's public calls serve it. */
public class ViewUtilsApi22 extends ViewUtilsBase {
    public ViewUtilsApi22(int kind) {
        // Adds no overrides; kind reaches ViewUtilsBase unchanged.
        super(kind);
    }
}
