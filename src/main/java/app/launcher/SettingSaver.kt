/*
 * Saves the given key through the store's backend each time it is invoked.
 */
package app.launcher

class SettingSaver(
    private val store: SettingsStore,
    private val key: String,
) {
    suspend operator fun invoke() {
        store.backend.save(key)
    }
}
