package app.launcher

/** Holds the purchase step a screen waits on. */
class PurchaseHost(val action: PurchaseAction)

/** A purchase step that may suspend; its result's type depends on the step. */
fun interface PurchaseAction {
    /**
     * Callers cast the result to whatever type their own step returns.
     */
    suspend fun execute(): Any?
}
