/*
 * A single shared instance, built by passing null to DefaultValue's constructor.
 */
package app.launcher;

/** The absent value. */
public final class EmptyValue extends DefaultValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
        super(null);
    }
}
