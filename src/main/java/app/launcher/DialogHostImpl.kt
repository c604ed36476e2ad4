package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A dialog host that shows the wellbeing dialogs through the launcher's dialog queue: a dialog is
 * built on a DialogBuilder, put in the queue, and answers what the user chose when it closes.
 */
class DialogHostImpl(
    context: Context,
    @JvmField val queue: AppDatabase,
    private val scope: CoroutineScope,
) : DialogHost(context) {

    /** Runs block with this host and returns once it has, answer included. */
    suspend fun showAndAwait(block: suspend (DialogHostImpl) -> Unit) = block(this)

    /** Runs block with this host in the host's scope; the caller goes on at once. */
    fun show(block: suspend (DialogHostImpl) -> Unit) {
        // The launched job is not returned, so nobody can wait for it or cancel it except through
        // scope.
        scope.launch { block(this@DialogHostImpl) }
    }

    /** Asks to join the initiative: its principles and goals, and a button labelled label. */
    suspend fun showJoinPrompt(label: String, prompt: WellbeingMigrationPrompt): PromptChoice {
        val dialog = DialogBuilder(context)
        // The tag is what isMigrationTip and dismissDialog matchers use to find the dialog in the
        // queue.
        dialog.tag = JOIN_PROMPT_TAG
        dialog.setTitle(context.getText(R.string.digital_wellbeing_initiative))
        with(WellbeingMigrationPrompt) {
            dialog.addPrinciplesSection()
            dialog.addGoalsSection()
        }
        // The buttons record the answer in state: joining opts in, either one ends the step.
        val state = LauncherPromptState()
        // The last argument tells the two tasks apart: 0 for the primary button, 1 for cancel.
        AnimationHelper.addPrimaryButton(dialog, label, ConsentPromptTask(prompt, state, null, 0), 0)
        dialog.setNegativeButton(context.getText(R.string.button_cancel), ConsentPromptTask(prompt, state, null, 1))
        // The queue's answer is ignored here. The choice is read from state, which the buttons
        // fill.
        queue.resolveEntry(dialog)
        // Leaving the dialog without a button answers no choice: NEUTRAL.
        return state.choice ?: PromptChoice.NEUTRAL
    }

    /** Tells a participant what the new version of the initiative changes; it stays until acknowledged. */
    suspend fun showMigrationTip(prompt: WellbeingMigrationPrompt) {
        val dialog = DialogBuilder(context)
        // This tag lets isMigrationTip find the tip so dismissDialog can close it.
        dialog.tag = MIGRATION_TIP_TAG
        dialog.setTitle(context.getText(R.string.wellbeing_initiative_v2_migration_tip_message))
        with(WellbeingMigrationPrompt) {
            dialog.addPrinciplesSection()
            dialog.addGoalsSection()
        }
        // This action is the value POSITIVE itself, so the renderer makes it the dialog's answer.
        AnimationHelper.addPrimaryButton(dialog, context.getText(R.string.button_continue), PromptChoice.POSITIVE, 0)
        // Leaving the tip by back answers null, so it is not acknowledged and can show again.
        if (queue.resolveEntry(dialog) == PromptChoice.POSITIVE) {
            prompt.acknowledgeMigrationTip()
        }
    }

    companion object {
        const val JOIN_PROMPT_TAG = "WELLBEING_JOIN_PROMPT"
        const val MIGRATION_TIP_TAG = "WELLBEING_MIGRATION_TIP"
    }
}

/** Closes the dialog the host's queue shows when it is one that matches; others stay. */
suspend fun dismissDialog(host: DialogHost, matches: (DialogBuilder) -> Boolean) {
    // host must be a DialogHostImpl, otherwise the cast throws ClassCastException.
    val queue = (host as DialogHostImpl).queue
    val shown = queue.shown.value
    // Only a DialogBuilder can match. A shown DialogHost is never closed from here.
    if (shown is DialogBuilder && matches(shown)) {
        queue.close()
    }
}

/** Whether this is the wellbeing migration tip. */
fun DialogBuilder.isMigrationTip(): Boolean = tag == DialogHostImpl.MIGRATION_TIP_TAG
