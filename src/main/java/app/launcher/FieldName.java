/*
 * Wraps a field's name so that names compare by value: equals and hashCode both go by the string
 * alone, so two of("id") instances are equal keys.
 */
package app.launcher;

/** The name a serializer writes a field under. */
public final class FieldName {
    public final String name;

    private FieldName(String name) {
        this.name = name;
    }

    public static FieldName of(String name) {
        return new FieldName(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldName && name.equals(((FieldName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldName{name=" + name + "}";
    }
}
