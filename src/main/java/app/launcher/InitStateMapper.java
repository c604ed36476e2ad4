package app.launcher;

/** Reads an InitState back from its stored character. */
public final class InitStateMapper {
    private InitStateMapper() {
    }

    /** An unknown character reads as not set, so a damaged value is asked for again. */
    public static InitState fromChar(char code) {
        // First state whose code matches wins, so codes must stay distinct.
        for (InitState state : InitState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return InitState.UNINITIALIZED;
    }
}
