package app.launcher

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Records how long each app in [provider] was used lately, one entry per package under the prefix
 * [item] in [output]: [extractor2] picks each app's time from the two usage queries [provider3] and
 * [provider4]. [runCatTask] is the screen it runs for, which gives the context. [state] is held
 * while it runs, so a second record started meanwhile is dropped rather than written twice.
 */
class MediaDurationExtractor(
    private val provider: List<IconContinuation>,
    private val runCatTask: AppSelectionFragment,
    private val provider3: (Context) -> Map<String, Long>,
    private val provider4: (Context) -> Map<String, Long>,
    private val state: AtomicBoolean,
    private val item: String,
    private val output: (Context) -> SharedPreferences,
    private val extractor2: (String, Map<String, Long>, Map<String, Long>) -> Long
) : Runnable {

    override fun run() {
        // compareAndSet makes the check and the claim one step, so two runs can't both pass.
        if (!state.compareAndSet(false, true)) return
        try {
            val context = runCatTask.context
            // The apps are copied first: the screen may edit its source while this runs.
            val packages = ArrayList(provider).mapNotNull { it.key?.packageName }.distinct()
            // Apps with no key or package are skipped and repeats written once; with none left,
            // nothing is queried or written.
            if (packages.isEmpty()) return
            val recent = provider3(context)
            val older = provider4(context)
            // One editor for every package, applied once, so the entries land together; apply
            // writes to disk in the background.
            val editor = output(context).edit()
            for (pkg in packages) editor.putLong(item + pkg, extractor2(pkg, recent, older))
            editor.apply()
        } finally {
            // Freed even when a query or extractor2 throws, so later runs aren't shut out.
            state.set(false)
        }
    }
}
