/*
 * Runs a ScopedBlock built from the host and source on Dispatchers.Default and returns its result.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers

suspend fun scopedLaunchCoroutine(host: HostScope, source: ActivitySource): Any? {
	return CoroutineLauncher.launchWith(
		Dispatchers.Default,
		ScopedBlock(
			host,
			source,
			null,
		),
	)
}
