package app.launcher

/** A screen that runs coroutines and can ask the user before a setting is changed. */
interface CoroutineScopeHolder {
    /** Whether the user agrees to change the setting with this key. */
    suspend fun confirm(key: String): Boolean
}
