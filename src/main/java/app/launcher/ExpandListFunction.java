/*
 * Holds a call target bound to one screen; invoke reads only the receiver and casts it to
 * BaseDetailsFragment, so a receiver of any other type fails there with a ClassCastException.
 */
package app.launcher;

/** A reference to a details screen's expandList(), bound to one screen, for its presenter. */
public final class ExpandListFunction {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int mask;

    public ExpandListFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags,
            int mask) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Runs expandList on the bound screen each time it is called, with no arguments and no result.
     */
    public void invoke() {
        ((BaseDetailsFragment) receiver).expandList();
    }
}
