/*
 * Fills three int tables once, when the class loads; each table's length is taken from
 * EnumValues.values with the given count, and any slot left unassigned stays 0.
 */
package app.launcher;

// Lookup tables that map enum ordinals to switch case numbers.
public abstract class EnumSwitchMaps {
    public static final int[] threeCaseMap = new int[EnumValues.values(3).length];
    public static final int[] firstFiveCaseMap;
    public static final int[] secondFiveCaseMap;

    static {
        try {
            // threeCaseMap: index 2 gives case 1 and index 1 gives case 2, while index 0 stays 0.
            threeCaseMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeCaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // firstFiveCaseMap maps indexes 1 to 4 onto the same case numbers, leaving index 0 at 0.
        firstFiveCaseMap = new int[EnumValues.values(5).length];
        try {
            firstFiveCaseMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstFiveCaseMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            firstFiveCaseMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            firstFiveCaseMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // secondFiveCaseMap maps 0→1, 1→2, 4→3 and 3→4, leaving index 2 at 0.
        secondFiveCaseMap = new int[EnumValues.values(5).length];
        try {
            secondFiveCaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondFiveCaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondFiveCaseMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondFiveCaseMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
