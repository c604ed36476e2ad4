package app.launcher;

/** View calls for API 23 to 28; the base's public calls serve them. */
public class ViewUtilsApi23 extends ViewUtilsApi22 {
    public ViewUtilsApi23(int kind) {
        // No overrides, so every call is the base's plain-API version.
        super(kind);
    }
}
