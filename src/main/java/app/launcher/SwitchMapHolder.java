package app.launcher;

/**
 * Lookup table for switching over EntryType, indexed by ordinal.
 */
public abstract class SwitchMapHolder {
    // Maps enum ordinals to the case labels of a switch over EntryType
    public static final int[] $SwitchMap$app$launcher$EntryType;

    static {
        int[] is = new int[EntryType.values().length];
        // Each write is guarded so a missing constant leaves that slot at 0, the default label,
        // instead of failing class init.
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$EntryType = is;
    }
}
