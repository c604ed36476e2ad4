/*
 * Passes the event's label to the store's resolveEntry.
 */
package app.launcher

suspend fun storedValueCoroutine(store: ItemListener, source: PromptResultEvent) {
	val activity = source.label
	store.resolveEntry(activity)
}
