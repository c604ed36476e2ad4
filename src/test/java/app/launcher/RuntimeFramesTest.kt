/*
 * Connects kotlinx coroutines to hand-written continuation frames. caller wraps a Kotlin
 * continuation in a ContinuationBase, and the tests drive NiagaraService.resume, a chain of Step
 * frames, and ResumableState with ResumeDispatcher.getResult. Through
 * suspendCoroutineUninterceptedOrReturn, each frame either returns a value at once or suspends and
 * resumes its caller later.
 */
package app.launcher

import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.niagarald.NiagaraService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.resume

/** Hand-written frames of the launcher's runtime, resumed by kotlinx coroutines. */
class RuntimeFramesTest {
    /** The frame a Kotlin coroutine hands its calls into the launcher's runtime: passes outcomes on. */
    private fun caller(c: kotlin.coroutines.Continuation<*>) =
        @Suppress("UNCHECKED_CAST")
        object : ContinuationBase(c as kotlin.coroutines.Continuation<Any?>) {
            override fun invokeSuspend(result: Any?): Any? = result
        }

    /**
     * Any result from resume other than COROUTINE_SUSPENDED is returned straight away; otherwise
     * the frame resumes the caller later.
     */
    private suspend fun verify(service: NiagaraService, address: String, code: String): Any? =
        suspendCoroutineUninterceptedOrReturn { service.resume(address, code, caller(it)) }

    @Test
    fun aVerificationWaitsForTheOneBeforeItAndIsNeverGranted() = runBlocking {
        val service = NiagaraService()
        // Holding the service's lock makes the verification wait, just as a verification already
        // running would.
        service.flow.lock()
        // Unconfined starts the call on this thread, so it reaches the lock before the next check.
        val waiting = async(Dispatchers.Unconfined) { runCatching { verify(service, "ann@example.org", "123456") } }
        assertFalse(waiting.isCompleted)
        service.flow.unlock()

        val refused = waiting.await().exceptionOrNull() as EmailVerificationException
        assertEquals("no account server confirmed the code", refused.message)
        // The lock is released even though the verification failed.
        assertFalse(service.flow.isLocked)
        // A code of the wrong length is refused with its own message.
        val malformed = runCatching { verify(service, "ann@example.org", "12") }.exceptionOrNull()
        assertEquals("the code has six digits", malformed!!.message)
    }

    @Test
    fun aPipelineRunsItsStagesInOrderAcrossSuspensionsAndStopsAtAFailure() = runBlocking {
        val state = StepState()
        // last has no next step, and first feeds its output into last, so 1 becomes 2 and then 20.
        val last = Step({ StepOutput((it.value as Int) * 10) }, null, state)
        val first = Step({ yield(); StepOutput((it.value as Int) + 1) }, last, state)
        assertEquals(20, first.run(StepInput(1)).value)

        // The exception thrown after the suspension reaches the caller of run.
        val failing = Step({ yield(); throw IllegalStateException("stage failed") }, last, StepState())
        assertEquals("stage failed", runCatching { failing.run(StepInput(0)) }.exceptionOrNull()!!.message)
    }

    private suspend fun <T> scoped(block: suspend () -> T, started: (ResumableState) -> Unit = {}): Any? =
        suspendCoroutineUninterceptedOrReturn { c ->
            val coroutine = ResumableState(caller(c), EmptyContext.INSTANCE)
            // Started on this thread: a block that does not suspend finishes before getResult.
            block.createCoroutineUnintercepted(coroutine).resume(Unit)
            started(coroutine)
            // getResult returns the value when the block has already finished; otherwise it
            // suspends the caller until ResumableState is resumed.
            ResumeDispatcher.getResult(coroutine)
        }

    @Test
    fun aScopedBlocksOutcomeReachesItsCallerOnceWhetherItFinishesBeforeOrAfterTheCallerWaits() = runBlocking {
        // Finished at once: the caller takes the value without suspending, and a second resume is refused.
        var early: ResumableState? = null
        assertEquals(7, scoped({ 7 }) { early = it })
        assertThrows(IllegalStateException::class.java) { early!!.resume(8) }

        // Finished after the caller suspended: the caller is resumed through its dispatcher.
        assertEquals("later", scoped({ yield(); "later" }))
        // A failure after a suspension reaches the caller as an exception.
        val failed = runCatching { scoped({ yield(); error("block failed") }) }.exceptionOrNull()
        assertEquals("block failed", failed!!.message)
    }
}
