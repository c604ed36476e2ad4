package app.launcher

/**
 * The frame of a suspending block. create binds a copy of the block, with the same captured
 * values, to the continuation that receives its result, so each start runs in a fresh frame;
 * arity counts the block's parameters, the continuation included.
 */
abstract class SuspendLambda(@JvmField val arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    Continuation<Any?>(completion), Continuation2, IconContinuation {

    /** A block whose result goes to a frame of the launcher's own continuation type. */
    @Suppress("UNCHECKED_CAST")
    constructor(arity: Int, completion: IconContinuation?) :
        this(arity, completion as kotlin.coroutines.Continuation<Any?>?)

    /**
     * completion must also be a Continuation2, and the bound copy an IconContinuation, or a cast
     * throws.
     */
    open fun create(completion: IconContinuation, value: Any?): IconContinuation =
        create(completion as Continuation2, value) as IconContinuation

    /**
     * A frame written against the launcher's own continuation type binds itself through the
     * second form; the first then hands to it.
     */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        create(completion as Continuation2, value) as Continuation<*>

    /**
     * A subclass must override this form; otherwise every create ends here with
     * AbstractMethodError.
     */
    open fun create(completion: Continuation2, value: Any?): Continuation2 =
        throw AbstractMethodError("${javaClass.name} binds no continuation")
}
