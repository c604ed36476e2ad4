package app.launcher

/**
 * The frame of a suspending block. create binds a copy of the block, with the same captured
 * values, to the continuation that receives its result, so each start runs in a fresh frame;
 * arity counts the block's parameters, the continuation included.
 */
abstract class SuspendLambda(@JvmField val arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    Continuation<Any?>(completion) {

    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<*>
}
