package app.launcher;

/**
 * Produces a value on demand; the result may be null.
 */
public interface Supplier {

    Object supply();

}
