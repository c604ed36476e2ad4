package app.launcher

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * Shows request on owner and waits for the answer; a dialog left without one is DISMISSED. The
 * dialogs these requests make read their texts in the app's context, as owner holds none.
 */
suspend fun resolveEntry(owner: AppDatabase, request: ChoiceRequest): ParticipationChoice.Answer =
    owner.resolveEntry(request.toDialog(GlobalContext.get().get<Context>())) as? ParticipationChoice.Answer
        ?: ParticipationChoice.DISMISSED

/** Has block fill a dialog and show it on owner; the caller goes on at once. */
fun fetchEntry(owner: AppDatabase, block: ActionFunction): Any? =
    block.invoke(QueuedDialogHost(GlobalContext.get().get<Context>(), owner))

/** A dialog shown on the queue it was made for, whatever its context is. */
class QueuedDialogHost(context: Context, private val owner: AppDatabase) : DialogHost(context) {
    // Showing sets this as the owner's current dialog through shown.value. A dialog already there
    // is replaced, the anchor plays no part, and the call returns at once.
    override fun show(anchor: Any?) {
        owner.shown.value = this
    }
}
