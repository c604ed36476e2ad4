package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a named function, as Kotlin's `Owner::name` makes it; names it when printed or compared. */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    /**
     * Everything is passed unchanged to Kotlin's FunctionReferenceImpl, which names and compares
     * the reference.
     */
    public FunctionReferenceBase(int arity, Class containerClass, String methodName, String signature, int flags) {
        super(arity, containerClass, methodName, signature, flags);
    }
}
