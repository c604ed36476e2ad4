package app.launcher;

/**
 * Produces a value on demand; the result may be null.
 */
public interface Supplier {

    Object supply();

    /** The same value, under the name a runnable asks for it by. */
    default Object get() {
        return supply();
    }

}
