/*
 * Resolves a key through the delegate mapper when one is set, and returns null while none is set.
 */
package app.launcher;

public final class DelegatingResolver implements StringResolver {
    public StringMapper delegate;

    @Override
    public final String resolve(String key) {
        if(delegate != null) {
            return delegate.map(key);
        } else {
            return null;
        }
    }
}
