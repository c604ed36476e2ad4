package app.launcher;

/** SettingsMessage's switch map: a LiteMessageBase method code, less one, gives the case that answers it. */
public final class OperationSwitchMap {
    /**
     * Indexed by code minus one; for example, code 5 reads index 4, which holds 5, the GET_PARSER
     * case.
     */
    public static final int[] ORDINALS = {
        1, // NEW_MUTABLE_INSTANCE
        2, // NEW_BUILDER
        3, // BUILD_MESSAGE_INFO
        4, // GET_DEFAULT_INSTANCE
        5, // GET_PARSER
        6, // GET_MEMOIZED_IS_INITIALIZED
    };

    private OperationSwitchMap() {
    }
}
