/*
 * Binder stub base whose constructor passes index zero to its superclass.
 */
package app.launcher;

public abstract class ZeroIndexBase extends BinderStub implements IndexedContract {
    public static final int INDEX_NONE = 0;
    
    protected ZeroIndexBase() {
        super(INDEX_NONE);
    }
}
