/*
 * Delegates to the worker's fetchState with the given context and returns its result.
 */
package app.launcher

import android.content.Context

suspend fun contextSuspendCoroutine(worker: ActionState, context: Context) = worker.fetchState(
	context,
)
