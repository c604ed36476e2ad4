/*
 * Drives suspend-style frame classes by hand. Each call receives a continuation built on Caller
 * and either returns a value at once or returns COROUTINE_SUSPENDED and resumes the Caller later.
 * Caller keeps the resumed value or exception in a CompletableFuture. Its await method turns
 * either kind of answer into a plain return or throw, waiting at most five seconds. The tests
 * cover result sources, a caching repository, a set processor, mapping and listener frames, a
 * dispatcher and an outcome receiver.
 */
package app.launcher

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The caller of a suspending call: what the call answered at once, or resumed it with later. */
internal class Caller : kotlin.coroutines.Continuation<Any?> {
    /**
     * Completed once by resumeWith, with either a value or a failure, so await can rethrow what
     * the frame was resumed with.
     */
    val outcome = CompletableFuture<Any?>()
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {
        result.fold({ outcome.complete(it) }, { outcome.completeExceptionally(it) })
    }

    /**
     * frame and base provide the two continuation kinds the code under test takes. Their own steps
     * return the result they are given untouched.
     */
    fun frame() = object : ContinuationFrame(this) {
        override fun resumeWith(result: Any?) = result
    }

    fun base() = object : BaseContinuation(this) {
        override fun invokeSuspend(result: Any?) = result
    }

    /**
     * Any answer other than COROUTINE_SUSPENDED was returned directly and needs no wait. Otherwise
     * the future is awaited, and the ExecutionException wrapper is removed so callers see the
     * original exception type.
     */
    fun await(answer: Any?): Any? {
        if (answer !== COROUTINE_SUSPENDED) return answer
        try {
            return outcome.get(5, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
    }
}

/**
 * A local assertThrows that takes a Kotlin block. The AssertionError thrown by fail matches none
 * of the exception types used here, so it is rethrown.
 */
internal inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
    try {
        block()
        fail("expected ${T::class.java.simpleName}")
    } catch (e: Throwable) {
        if (e !is T) throw e
    }
}

/** Suspended calls resume their callers through the frames, with a value or with an exception. */
class ContinuationFramesTest {
    @Test
    fun collectWaitsForTheResultAndResumesWithItsValueOrException() {
        val source = ResultSource(CancelToken())
        val caller = Caller()
        // Nothing is set yet, so collect must suspend. Setting the result then resumes the caller
        // with it.
        val answer = source.collect(null, null, caller.frame())
        assertSame(COROUTINE_SUSPENDED, answer)
        source.trySetResult("done")
        assertEquals("done", caller.await(answer))
        // A result already set is answered at once.
        assertEquals("done", source.collect(null, null, Caller().frame()))

        val failing = ResultSource(CancelToken())
        val waiting = Caller()
        val pending = failing.collect(null, null, waiting.frame())
        // An exception set while a caller waits reaches that caller as the same exception type.
        failing.trySetException(IOException("offline"))
        assertThrows<IOException> { waiting.await(pending) }

        val cancelled = ResultSource(CancelToken())
        // A result cancelled before collect makes collect throw CancellationException at once
        // instead of suspending.
        cancelled.result.trySetCancelled()
        assertThrows<CancellationException> { cancelled.collect(null, null, Caller().frame()) }
    }

    @Test
    fun repositoryLoadsAnIdOnceUntilRefreshedAndPassesOnTheLoadersFailure() {
        var reads = 0
        // The loader counts its reads, so the trailing number shows whether a load reached the
        // loader or came from the cache. Negative ids throw.
        val repository = SuspendingRepository { id ->
            if (id < 0) throw IllegalArgumentException("no id $id")
            "text $id #${++reads}"
        }
        // The second plain load returns #1 again from the cache. Passing true forces a new read,
        // giving #2, and the loader's exception reaches the caller unchanged.
        assertEquals("text 7 #1", Caller().run { await(repository.load(7, false, base())) })
        assertEquals("text 7 #1", Caller().run { await(repository.load(7, false, base())) })
        assertEquals("text 7 #2", Caller().run { await(repository.load(7, true, base())) })
        assertThrows<IllegalArgumentException> { Caller().run { await(repository.load(-1, false, base())) } }
    }

    @Test
    fun setProcessorHandlesEachNewItemOnceInTurnAndStopsAtAFailure() {
        val handled = mutableListOf<Any?>()
        val processor = SetProcessor { item ->
            if (item == "bad") throw IllegalStateException("bad item")
            handled.add(item)
        }
        // Repeated items and items already in the given set are skipped: a is handled once and c
        // not at all. The returned set still holds all three.
        val visited = Caller().run {
            await(SetProcessor.process(processor, listOf("a", "b", "a", "c"), mutableSetOf<Any>("c"), base()))
        }
        assertEquals(listOf("a", "b"), handled)
        assertEquals(setOf("a", "b", "c"), visited)

        handled.clear()
        // A failing item stops the run: x is handled, bad throws, and y is never reached. A null
        // visited set is accepted.
        assertThrows<IllegalStateException> {
            Caller().run { await(SetProcessor.process(processor, listOf("x", "bad", "y"), null, base())) }
        }
        assertEquals(listOf("x"), handled)
    }

    @Test
    fun valueMapAndListenerCallsKeepWhatTheyResumeWith() {
        // fetch keeps what it produced in value, so value is 42 once the call returns.
        val source = ValueSource { 42 }
        assertEquals(42, Caller().run { await(source.fetch(object : CoroutineFrame(this) {
            override fun invokeSuspend(result: Any?) = result
        })) })
        assertEquals(42, source.value)

        // The mapper applies its function to the stored input and keeps the output in latest.
        val mapper = ContinuationMapper({ (it as String).uppercase() }, "icon")
        assertEquals("ICON", Caller().run { await(mapper.apply(base())) })
        assertEquals("ICON", mapper.latest.value)

        // handle returns the provider's list and leaves an equal list in preview.
        val listener = ItemListener(ItemsProvider { listOf("row") })
        assertEquals(listOf("row"), Caller().run { await(listener.handle(null, base())) })
        assertEquals(listOf<Any>("row"), listener.preview)
    }

    @Test
    fun daemonCallsWaitForThePostedValueAndOwnerWorkCountsItsRuns() {
        val dispatcher = dralalio.launcher.niagarald.Dispatcher()
        val next = Caller()
        val asText = Caller()
        // handleSuspend waits for the next posted value, and the wrapped frame is resumed with
        // that value's string form. Posting 7 resumes both.
        val waiting = dispatcher.handleSuspend(next.frame())
        val text = dispatcher.wrap(object : ContinuationBase(asText) {
            override fun invokeSuspend(result: Any?) = result
        })
        dispatcher.post(7)
        assertEquals(7, next.await(waiting))
        assertEquals("7", asText.await(text))
        // A failure posted resumes the waiting call with its exception.
        val failing = Caller()
        val pending = dispatcher.handleSuspend(failing.frame())
        dispatcher.post(FailureResult2(IOException("daemon stopped")))
        assertThrows<IOException> { failing.await(pending) }

        // Owner counts each completed run in state.runs. A block that throws passes its
        // IllegalStateException on to the caller.
        val owner = dralalio.launcher.niagarald.Owner { "ran" }
        assertEquals("ran", Caller().run { await(owner.execute(frame())) })
        assertEquals(1, owner.state.runs)
        assertThrows<IllegalStateException> {
            Caller().run { await(dralalio.launcher.niagarald.Owner { error("no work") }.execute(frame())) }
        }
    }

    @Test
    fun outcomeReceiverHandsOnOnlyTheFirstOutcome() {
        val delivered = mutableListOf<Any?>()
        // Only onResult records anything and onCancelled does nothing, so delivered shows exactly
        // which outcomes got through.
        val callback = object : Callback2(0, null) {
            override fun onResult(result: Any?) {
                delivered += result
            }

            override fun onCancelled(cause: Throwable?) = Unit
        }
        val receiver = ContinuationOutcomeReceiver(callback)
        // The error arrives first and is delivered wrapped in FailureResult2. The later result is
        // dropped.
        receiver.onError(IOException("denied"))
        receiver.onResult("late")
        assertEquals(1, delivered.size)
        assertTrue((delivered[0] as FailureResult2).failure is IOException)
    }
}
