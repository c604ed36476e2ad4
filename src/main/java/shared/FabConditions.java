package shared;

/** When the floating action buttons show, as the theme setting says. */
public final class FabConditions {
    public static final int ALWAYS = 0;
    public static final int NEVER = 1;

    private FabConditions() {
    }

    public static boolean isMet(int condition) {
        // Any value other than NEVER counts as met, unknown ones included.
        return condition != NEVER;
    }
}
