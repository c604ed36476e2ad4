/*
 * Builds a MediaDurationExtractor from the host and its tracker's fields, then submits it to the
 * host's task runner.
 */
package app.launcher

class ConditionalLaunchJob(private val host: AppSelectionFragment) : SuspendFunction {

    override suspend operator fun invoke() {
        // Nothing is built or run when the repository is unavailable. The host itself is passed as
        // runCatTask.
        if (host.repository.isAvailable()) {
            val tracker = host.tracker
            val extractor = MediaDurationExtractor(
                provider = host.source,
                runCatTask = host,
                provider3 = tracker.primaryProvider,
                provider4 = tracker.secondaryProvider,
                state = tracker.state,
                item = tracker.item,
                output = tracker.output,
                extractor2 = tracker.extractor
            )
            host.taskRunner().execute(extractor)
        }
    }
}
