package app.launcher;

public abstract class EnumValues {
    // The ordinals of an enum with count constants, for sizing the switch tables of EnumSwitchMaps.
    public static int[] values(int count) {
        // For count 3 this gives {0, 1, 2}; count 0 gives an empty array.
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
