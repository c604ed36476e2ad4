/*
 * An immutable pair of label and value strings, plus a shared default StaticConfigValue.
 */
package app.launcher;

public final class NamedValue {
    public static final StaticConfigValue DEFAULT = new StaticConfigValue(22);
    public final String label;
    public final String value;

    public NamedValue(String str, String str2) {
        this.label = str;
        this.value = str2;
    }
}
