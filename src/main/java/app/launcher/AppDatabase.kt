package app.launcher

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shows the launcher's dialogs one request at a time and waits until each is closed. The
 * request shown is published in [shown], where the screen that draws dialogs picks it up; it
 * calls [close] when the user leaves it, which ends the wait.
 */
open class AppDatabase : NotificationFixHelper {
    /** The request being shown, or null while none is. */
    val shown = ObservableValue(null)
    /**
     * The answer slot of the request shown; close completes it and the next show replaces it.
     */
    private var closed: CompletableDeferred<Any?>? = null
    // A request asked while another is shown waits for it to close, so neither's answer is lost.
    private val turn = Mutex()

    /**
     * Shows request and waits for it to close, as resolveEntry does.
     */
    suspend fun dispatch(request: Any) = show(request)

    /** Shows request and answers what the user chose in it, as close was given. */
    suspend fun resolveEntry(request: Any): Any? = show(request)

    /** Asks a free-text survey question; NEUTRAL when it was left without an answer. */
    suspend fun resolveText(request: ResponseRequest): ParticipationChoice =
        show(request) as? ParticipationChoice ?: ParticipationChoice.NEUTRAL

    /** Asks a choice survey question; NEUTRAL with no options when it was left without an answer. */
    suspend fun resolveChoices(request: ResponseRequest): ChoiceResolution =
        show(request) as? ChoiceResolution ?: ChoiceResolution(ParticipationChoice.NEUTRAL, emptyList())

    /** Ends the request shown; choice is its answer, none when the dialog was only left. */
    @JvmOverloads
    fun close(choice: Any? = null) {
        // Cleared before completing, so the waiter resumes with nothing shown.
        shown.value = null
        // With no request shown this holds the last finished one, and completing it again does
        // nothing.
        closed?.complete(choice)
    }

    /**
     * The mutex is fair, so queued requests are shown in the order they asked.
     */
    private suspend fun show(request: Any): Any? = turn.withLock {
        val done = CompletableDeferred<Any?>()
        closed = done
        shown.value = request
        // A wait cancelled before the answer takes its request down with it.
        try {
            done.await()
        } finally {
            // Clears only its own request, so one set since is left in place.
            if (shown.value === request) shown.value = null
        }
    }
}
