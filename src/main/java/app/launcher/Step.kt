package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A stage of a suspending pipeline: work turns its input into an output, which the stage after
 * it (next) takes as its input. A run goes through the stages in order and ends with the last
 * one's output.
 */
class Step(
    private val work: suspend (StepInput) -> StepOutput,
    private val next: Step?,
    private val state: StepState,
) {
    /** Runs the pipeline from this stage for a Kotlin coroutine; the last stage's output is the answer. */
    suspend fun run(input: StepInput): StepOutput = suspendCoroutineUninterceptedOrReturn { caller ->
        // The run's frames hand their outcome on to frames of the launcher's runtime: this one
        // passes it through to the coroutine that called.
        @Suppress("UNCHECKED_CAST")
        resume(this, input, object : Continuation<Any?>(caller as kotlin.coroutines.Continuation<Any?>) {
            // Returns the result unchanged, so the calling coroutine receives the pipeline's last
            // output.
            override fun invokeSuspend(result: Any?): Any? = result
        })
    }

    companion object {
        /**
         * Runs the pipeline from owner with input, its place kept in a SuspendCoroutine frame so
         * that a stage may suspend; handed that frame back marked as resumed, it goes on from the
         * stage that suspended and returns the last output, which the frame hands on to its
         * caller. A stage's failure ends the run.
         */
        @JvmStatic
        fun resume(owner: Step, input: StepInput?, completion: kotlin.coroutines.Continuation<*>): Any? {
            // The sign bit of label marks a frame handed back on resumption; a fresh call does not
            // have it set.
            val resumed = completion is SuspendCoroutine && completion.label and Int.MIN_VALUE != 0
            val frame: SuspendCoroutine
            if (resumed) {
                frame = completion as SuspendCoroutine
                // Clears the marker bit, leaving the stage label: 0 means start the stage, 1 means
                // its result is in frame.result.
                frame.label = frame.label and Int.MAX_VALUE
            } else {
                // A first call builds a frame holding the run's place: the current stage, its
                // input and the shared state.
                @Suppress("UNCHECKED_CAST")
                frame = SuspendCoroutine(owner, completion as Continuation<Any?>)
                frame.step = owner
                frame.input = input
                frame.state = owner.state
            }
            while (true) {
                if (frame.label == 0) {
                    // Set before starting, so a resumption after a suspension skips the start and
                    // reads frame.result.
                    frame.label = 1
                    @Suppress("UNCHECKED_CAST")
                    val out = frame.step.work.startCoroutineUninterceptedOrReturn(
                        frame.input, frame as kotlin.coroutines.Continuation<StepOutput>)
                    // The frame is resumed later with the stage's result, and this loop picks up
                    // at label 1.
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    frame.result = out
                }
                // A failed stage's result is rethrown here, so no later stage runs.
                CoroutineUtils.throwUnchecked(frame.result)
                frame.output = frame.result as StepOutput
                // After the last stage the loop ends and its output is returned.
                val following = frame.step.next ?: break
                frame.step = following
                // The next stage takes this stage's output value as its input.
                frame.input = StepInput(frame.output.value)
                // Resets the label so the next stage is started, not read.
                frame.label = 0
            }
            return frame.output
        }
    }
}
