/*
 * Commits the given preference only when the host confirms its key.
 */
package app.launcher

suspend fun checkPreference(host: CoroutineScopeHolder, preference: Preference) {
    if (host.confirm(preference.key)) {
        preference.commit()
    }
}
